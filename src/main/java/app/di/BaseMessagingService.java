/*
 * FirebaseMessagingService base that lazily creates one ServiceComponentManager and uses its
 * component to inject the service once in onCreate, before the superclass onCreate. The cast in
 * onCreate requires the concrete class to be a LordevikFirebaseMessagingService.
 */
package app.di;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.hilt.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import se.lordevik.LordevikFirebaseMessagingService;

public abstract class BaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check sees a fully constructed ServiceComponentManager.
     */
    public volatile ServiceComponentManager component;
    public final Object lock = new Object();
    /**
     * Set before injecting, so an injection that throws is not retried on a later onCreate.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ServiceComponentManager(this);
                }
            }
        }
        // The manager is created at most once, and each call returns that manager's
        // generatedComponent().
        return component.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            ((FirebaseMessagingInjector) generatedComponent()).injectFirebaseMessagingService((LordevikFirebaseMessagingService) this);
        }
        super.onCreate();
    }
}
