/*
 * Four boxed Integer values, each with a getter and a setter; because they are boxed, null can be
 * passed.
 */
package app.settings;

public interface ValueSettings {
   Integer getValueA();

   Integer getValueB();

   Integer getValueC();

   Integer getValueD();

   void setValueA(Integer valueA);

   void setValueB(Integer valueB);

   void setValueC(Integer valueC);

   void setValueD(Integer valueD);
}
