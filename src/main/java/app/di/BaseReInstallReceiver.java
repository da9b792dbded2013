/*
 * BroadcastReceiver base that injects itself through the application component found via
 * ReceiverEntryPoints, the first time onReceive runs. This onReceive does nothing with the intent.
 * The cast requires the concrete class to be a ReInstallReceiver.
 */
package app.di;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.hilt.ReceiverEntryPoints;

import se.lordevik.ReInstallReceiver;

public abstract class BaseReInstallReceiver extends BroadcastReceiver {
    public volatile boolean registered = false;
    public final Object lock = new Object();

    @Override public void onReceive(Context context, Intent intent) {
        // Inject the receiver once, guarded against concurrent broadcasts
        if (!registered) {
            synchronized (lock) {
                if (!registered) {
                    ((ReInstallReceiverInjector) ReceiverEntryPoints.getApplicationComponent(context)).injectReInstallReceiver((ReInstallReceiver) this);
                    // The flag is set only after injection returns, so if injection throws, the
                    // next broadcast tries again.
                    registered = true;
                }
            }
        }
    }
}
