package app.di;

/**
 * What AppComponent hands ServiceComponentManager to build a service's component from: the
 * AppComponent it comes from.
 */
public final class ServiceComponentBuilder {
   public final AppComponent parent;

   public ServiceComponentBuilder(AppComponent parent) {
      this.parent = parent;
   }
}
