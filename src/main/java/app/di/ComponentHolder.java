/*
 * Holds a single AppComponent reference, fixed at construction, with no behaviour of its own.
 */
package app.di;

public final class ComponentHolder {
   public final AppComponent app;

   public ComponentHolder(AppComponent app) {
      this.app = app;
   }
}
