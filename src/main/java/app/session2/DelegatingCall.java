/*
 * Passes the given i8.a_2 straight to the j8.a_2 constructor and adds nothing.
 */
package app.session2;

public final class DelegatingCall extends j8.a_2 {
   public DelegatingCall(i8.a_2 client) {
      super(client);
   }
}
