/*
 * Lazily builds and caches one MainActivityComponent per manager. generatedComponent uses
 * double-checked locking on the volatile component field, so createComponent normally runs once
 * even when threads race. If createComponent throws, nothing is cached and the next call tries
 * again. Creation first requires the activity's application to implement
 * GeneratedComponentManager. It then asks ActivityEntryPoint, via the holder, for a ScreenState
 * and builds the component from its two parent components.
 */
package app.hilt;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

import app.di.AppComponent;
import app.di.ApplicationComponentImpl;
import app.di.MainActivityComponent;
import app.di.ScreenState;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ActivityComponentManager implements GeneratedComponentManager<Object> {
    public final Activity activity;
    /**
     * Volatile so that the unlocked first null check sees a fully built component published by
     * another thread.
     */
    public volatile MainActivityComponent component;
    public final Object lock = new Object();
    public final ActivityComponentHolder holder;

    public interface ActivityEntryPoint {
        ScreenState builder();
    }

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        // Throws ClassCastException at construction when the activity is not a ComponentActivity.
        this.holder = new ActivityComponentHolder((ComponentActivity) activity);
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public final MainActivityComponent createComponent() {
        // Fails before any lookup when the application does not implement GeneratedComponentManager. The message is
        // different when the application is the plain Application class.
        if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            String message = "Hilt Activity must be attached to an @HiltAndroidApp Application. "
                    + (Application.class.equals(activity.getApplication().getClass())
                    ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                    : "Found: " + String.valueOf(activity.getApplication().getClass()));
            throw new IllegalStateException(message);
        }

        // EntryPoints.get finds ActivityEntryPoint on the holder. builder() returns the
        // ScreenState whose two fields become the new component's parents.
        ScreenState state = EntryPoints.get(holder, ActivityEntryPoint.class).builder();
        ApplicationComponentImpl componentImpl = state.applicationComponent;
        AppComponent appComponent = state.appComponent;

        return new MainActivityComponent(appComponent, componentImpl);
    }
}
