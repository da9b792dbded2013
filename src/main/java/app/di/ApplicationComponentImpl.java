package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * cacheProvider (the retained lifecycle) is created once per component; builder() returns a new ScreenState on each call.
 */
public final class ApplicationComponentImpl extends ComponentBase {
   public final AppComponent appModule;

   public final ApplicationComponentImpl selfRef;

   public final Provider<ActivityRetainedLifecycle> cacheProvider;

   public ApplicationComponentImpl(AppComponent appModule) {
      this.selfRef = this;
      this.appModule = appModule;
      this.cacheProvider = DoubleCheck.provider(new SupplierProvider<>());
   }

   @Override
   public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return this.cacheProvider.get();
   }

   @Override
   public final ScreenState builder() {
      return new ScreenState(this.appModule, this.selfRef);
   }

   public static final class SupplierProvider<T> implements Provider<T> {
      @Override
      public final T get() {
         // Unchecked cast: a T that RetainedLifecycleImpl does not satisfy fails at the caller with a
         // ClassCastException.
         return (T) new RetainedLifecycleImpl();
      }
   }
}
