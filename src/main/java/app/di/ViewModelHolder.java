/*
 * Builder for view-model components. Callers set a SavedStateHandle, and build() creates a
 * ViewModelComponentImpl from the AppComponent, the ApplicationComponentImpl and that handle.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelHolder implements ViewModelComponentBuilder {
   public SavedStateHandle savedStateHandle;

   public final AppComponent app;

   public final ApplicationComponentImpl componentImpl;

   public ViewModelHolder(AppComponent app, ApplicationComponentImpl componentImpl) {
      this.app = app;
      this.componentImpl = componentImpl;
   }

   @Override
   public final ViewModelHolder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      // Returns this so calls can be chained; a later call replaces the handle set earlier.
      return this;
   }

   /** No view model built here takes its lifecycle, so it is not kept. */
   @Override
   public final ViewModelHolder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this;
   }

   @Override
   public final ViewModelComponent build() {
      // Uses whatever handle was last set. If savedStateHandle() was never called, null is passed,
      // and one builder can build several components sharing the same handle.
      return new ViewModelComponentImpl(app, componentImpl, savedStateHandle);
   }
}
