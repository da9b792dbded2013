package app.hilt;

import app.di.AppComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ApplicationComponentManager implements GeneratedComponentManager<Object> {
    public volatile AppComponent component;
    public final Object lock = new Object();
    public final ComponentSupplier provider;

    public ApplicationComponentManager(ComponentSupplier provider) {
        this.provider = provider;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking, so get() normally runs once. A null result is not cached and is
        // retried on the next call.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // The supplier BaseApplication gives builds an AppComponent.
                    component = (AppComponent) provider.get();
                }
            }
        }
        return component;
    }
}
