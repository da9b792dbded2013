/*
 * Application base that owns an ApplicationComponentManager and injects the application once in
 * onCreate, before the superclass onCreate runs. The manager is given a ComponentSupplier that
 * builds an AppComponent from an ApplicationContextModule bound to this application plus new
 * utility, Firebase, geofence, auth, analytics and BitFieldUtil modules. generatedComponent()
 * simply delegates to that manager.
 */
package app.di;

import android.app.Application;

import app.hilt.ApplicationComponentManager;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import analytics.AnalyticsModule;
import firebase.FirebaseModule;
import modules.AuthModule;
import modules.GeofenceModule;
import se.lordevik.LordeVik;
import se.lordevik.icons.BitFieldUtil;
import utils.UtilsModule;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object>
{
    /**
     * Each get() call on this supplier constructs a new AppComponent with new module instances.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final AppComponent get() {
            return new AppComponent(new ApplicationContextModule(BaseApplication.this), new UtilsModule(),
                    new FirebaseModule(), new GeofenceModule(),
                    new AuthModule(), new AnalyticsModule(),
                    new BitFieldUtil());
        }
    });
    /**
     * Plain flag with no lock, checked and set only in onCreate, which Android calls on the main
     * thread.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() { return componentManager.generatedComponent(); }

    @Override public void onCreate() {
        // Inject the application only once, before the framework callback runs
        if (!injected) {
            // Set before injecting, so an injection that throws is never retried; the cast
            // requires this to be a LordeVik.
            injected = true;
            ((LordeVikInjector) componentManager.generatedComponent()).injectLordeVik((LordeVik) this);
        }
        super.onCreate();
    }
}
