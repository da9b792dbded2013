package app.hilt;

import android.app.Application;
import android.content.Context;

public final class ReceiverEntryPoints {

    /**
     * Throws IllegalArgumentException, naming the found class, when the application does not
     * implement S7.b_2.
     */
    public static Object getApplicationComponent(Context context) {
        Application app = M7.a_2.a(context.getApplicationContext());
        if (app instanceof S7.b_2) {
            return ((S7.b_2) app).a();
        }
        throw new IllegalArgumentException(
                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. "
                        + "Found: "
                        + app.getClass());
    }
}
