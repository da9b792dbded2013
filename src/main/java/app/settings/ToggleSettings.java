/*
 * A count, an enabled flag and two limits, each with a getter and a setter; all are boxed, so null
 * can be passed.
 */
package app.settings;

public interface ToggleSettings {
   void setCount(Integer count);

   void setEnabled(Boolean enabled);

   void setLimitA(Integer limitA);

   void setLimitB(Integer limitB);

   Integer getCount();

   Boolean isEnabled();

   Integer getLimitA();

   Integer getLimitB();
}
