package app.di;

/**
 * cacheProvider is created once per component; builder() returns a new ScreenState on each call.
 */
public final class ApplicationComponentImpl extends ComponentBase {
   public final AppComponent appModule;

   public final ApplicationComponentImpl selfRef;

   public final T7.f_2<K7.a_2> cacheProvider;

   public ApplicationComponentImpl(AppComponent appModule) {
      this.selfRef = this;
      this.appModule = appModule;
      this.cacheProvider = T7.a_2.b(new SupplierProvider<>());
   }

   @Override
   public final K7.a_2 getCache() {
      return this.cacheProvider.get();
   }

   @Override
   public final ScreenState builder() {
      return new ScreenState(this.appModule, this.selfRef);
   }

   public static final class SupplierProvider<T> implements T7.f_2<T> {
      @Override
      public final T get() {
         // Unchecked cast: a T that O7.f_2 does not satisfy fails at the caller with a
         // ClassCastException.
         return (T) new O7.f_2();
      }
   }
}
