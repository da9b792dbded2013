package app.hilt;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ApplicationComponentImpl;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Keeps an activity's retained component (ApplicationComponentImpl) in a view model of that
 * activity, so the component outlives configuration changes and ends when the activity finishes.
 */
public final class ActivityComponentHolder implements GeneratedComponentManager<Object> {

    /** Implemented by AppComponent: starts each activity's retained component. */
    public interface RetainedComponentEntryPoint {
        app.di.ComponentHolder retainedComponentBuilder();
    }

    public final ComponentActivity viewModelStoreOwner;
    public final Context context;

    public ActivityComponentHolder(ComponentActivity activity) {
        this.viewModelStoreOwner = activity;
        this.context = activity;
    }

    @Override
    public final Object generatedComponent() {
        return new ViewModelProvider(viewModelStoreOwner, new RetainedFactory(context))
                .get(RetainedViewModel.class).component;
    }

    /** Holds the retained component and the activity's creation extras holder. */
    public static final class RetainedViewModel extends ViewModel {
        public final ApplicationComponentImpl component;
        public final ComponentHolder savedStateHandleHolder;

        public RetainedViewModel(ApplicationComponentImpl component, ComponentHolder savedStateHandleHolder) {
            this.component = component;
            this.savedStateHandleHolder = savedStateHandleHolder;
        }

        /** Tells the component's retained lifecycle that the activity is finished for good. */
        @Override
        protected void onCleared() {
            super.onCleared();
            ((RetainedLifecycleImpl) EntryPoints.get(component,
                    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class)
                    .getActivityRetainedLifecycle()).dispatchOnCleared();
        }
    }

    /** Builds the RetainedViewModel, with a new retained component from the application's one. */
    public static final class RetainedFactory implements ViewModelProvider.Factory {
        public final Context context;

        public RetainedFactory(Context context) {
            this.context = context;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            app.di.ComponentHolder builder = EntryPoints.get(Contexts.getApplication(context.getApplicationContext()),
                    RetainedComponentEntryPoint.class).retainedComponentBuilder();
            return (T) new RetainedViewModel(new ApplicationComponentImpl(builder.app), new ComponentHolder());
        }
    }
}
