package app.hilt;

import app.di.AppComponent;
import app.di.BaseApplication;

public final class ApplicationComponentManager implements S7.b_2<Object> {
    public volatile AppComponent component;
    public final Object lock = new Object();
    public final ComponentSupplier provider;

    public ApplicationComponentManager(BaseApplication.ApplicationEntryPoint provider) {
        this.provider = provider;
    }

    @Override
    public final Object a() {
        // Double-checked locking, so component() normally runs once. A null result is not cached
        // and is retried on the next call.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // This cast always succeeds, because the only constructor accepts an
                    // ApplicationEntryPoint.
                    component = ((BaseApplication.ApplicationEntryPoint) provider).component();
                }
            }
        }
        return component;
    }
}
