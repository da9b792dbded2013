package app.di;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import se.lordevik.ReRigesterGeoFenceBroadcastReceiver;

public abstract class BaseReRegisterGeoFenceReceiver extends BroadcastReceiver {
    public volatile boolean registered = false;
    public final Object lock = new Object();

    @Override public void onReceive(Context context, Intent intent) {
        // The volatile flag skips the lock once injected; the recheck under the lock prevents a
        // double injection.
        if (!registered) {
            synchronized (lock) {
                if (!registered) {
                    ((GeofenceReceiverInjector) P7.e_2.a(context)).injectGeofenceReceiver((ReRigesterGeoFenceBroadcastReceiver) this);
                    // Set after injection, so a throwing injection is retried on the next
                    // broadcast.
                    registered = true;
                }
            }
        }
    }
}
