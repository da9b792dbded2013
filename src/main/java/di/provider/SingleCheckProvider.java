/*
 * Wraps a provider so that its first result is cached in a volatile field and returned by later
 * calls.
 */
package di.provider;


/**
 * Caches the delegate's first value without locking; concurrent callers may invoke the
 * delegate more than once.
 */
@SuppressWarnings("unchecked")
public final class SingleCheckProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> delegate;
    public volatile Object instance;

    public static Provider of(final InstanceProvider i) { return SingleCheckProvider.create(new ProviderAdapter(i)); }

    public static <P extends Provider<T>, T> Provider<T> create(final P delegate) {
        // Providers that already cache, either SingleCheckProvider or ScopedProvider, are returned
        // without wrapping.
        if(!(delegate instanceof SingleCheckProvider) && !(delegate instanceof ScopedProvider)) {
            SingleCheckProvider<T> instance = new SingleCheckProvider<>();
            instance.instance = UNINITIALIZED;
            instance.delegate = delegate;
            return instance;
        }
        return delegate;
    }

    @Override public final T get() {
        Object result = instance;
        if (result != UNINITIALIZED) { return (T) result; }
        javax.inject.Provider<T> delegate = (javax.inject.Provider<T>) this.delegate;
        // A null delegate means another thread finished first. That thread wrote instance before
        // clearing delegate, so instance already holds the value.
        if (delegate == null) { return (T) instance; }
        result = delegate.get();
        // instance is stored before delegate is cleared, which is the order the null-delegate
        // branch above depends on.
        instance = result;
        this.delegate = null;
        return (T) result;
    }
}
