/*
 * Finds the application-level generated component for code that only has a Context. It reaches the
 * Application and delegates to that application's generatedComponent.
 */
package app.hilt;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ReceiverEntryPoints {

    /**
     * Throws IllegalArgumentException, naming the found class, when the application does not
     * implement GeneratedComponentManager.
     */
    public static Object getApplicationComponent(Context context) {
        // Going through getApplicationContext first means an activity or service context resolves
        // to the same Application as the app context.
        Application app = Contexts.getApplication(context.getApplicationContext());
        if (app instanceof GeneratedComponentManager) {
            return ((GeneratedComponentManager<?>) app).generatedComponent();
        }
        throw new IllegalArgumentException(
                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. "
                        + "Found: "
                        + app.getClass());
    }
}
