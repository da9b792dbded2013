/*
 * BroadcastReceiver base that injects itself as a RebootReceiver on the first onReceive. It uses a
 * volatile flag and a lock so concurrent calls inject at most once.
 */
package app.di;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.hilt.ReceiverEntryPoints;

import se.lordevik.RebootReceiver;

public abstract class BaseRebootReceiver extends BroadcastReceiver {
    public volatile boolean registered = false;
    public final Object lock = new Object();

    @Override public void onReceive(Context context, Intent intent) {
        if (!registered) {
            synchronized (lock) {
                if (!registered) {
                    ((RebootReceiverInjector) ReceiverEntryPoints.getApplicationComponent(context)).injectRebootReceiver((RebootReceiver) this);
                    // Marked only after a successful injection, so a failure is retried on the
                    // next broadcast.
                    registered = true;
                }
            }
        }
    }
}
