package app.di;

import com.google.firebase.messaging.FirebaseMessagingService;

import se.lordevik.LordevikFirebaseMessagingService;

public abstract class BaseMessagingService extends FirebaseMessagingService implements S7.b_2 {
    /**
     * Volatile so the unlocked null check sees a fully constructed P7.h_2.
     */
    public volatile P7.h_2 component;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object a() {
        // Lazily create the component manager with double-checked locking
        if (component == null) {
            synchronized (lock) {
                // Rechecked under the lock so concurrent callers create only one instance.
                if (component == null) {
                    component = new P7.h_2(this);
                }
            }
        }
        return component.a();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            // Injection comes before super.onCreate, so the fields are set before the superclass
            // code runs.
            injected = true;
            ((FirebaseMessagingInjector) a()).injectFirebaseMessagingService((LordevikFirebaseMessagingService) this);
        }
        super.onCreate();
    }
}
