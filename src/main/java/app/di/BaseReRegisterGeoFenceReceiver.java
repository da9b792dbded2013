/*
 * BroadcastReceiver base that, on its first onReceive, injects itself as a
 * ReRigesterGeoFenceBroadcastReceiver through the application component. Double-checked locking on
 * the volatile flag means concurrent broadcasts inject only once.
 */
package app.di;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.hilt.ReceiverEntryPoints;

import se.lordevik.ReRigesterGeoFenceBroadcastReceiver;

public abstract class BaseReRegisterGeoFenceReceiver extends BroadcastReceiver {
    public volatile boolean registered = false;
    public final Object lock = new Object();

    @Override public void onReceive(Context context, Intent intent) {
        if (!registered) {
            synchronized (lock) {
                if (!registered) {
                    ((GeofenceReceiverInjector) ReceiverEntryPoints.getApplicationComponent(context)).injectGeofenceReceiver((ReRigesterGeoFenceBroadcastReceiver) this);
                    // Set after injection succeeds, so a thrown injection leaves the flag false
                    // and a later broadcast retries.
                    registered = true;
                }
            }
        }
    }
}
