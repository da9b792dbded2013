/*
 * Wraps another provider so its value is computed once and then served from a field. Reads check
 * the volatile field first and take the lock only while it still holds the UNINITIALIZED marker.
 */
package di.provider;


/**
 * Caches the delegate's value, creating it at most once under a lock.
 */
public final class ScopedProvider<T> implements Provider<T> {
    /**
     * A marker distinct from any delegate result, including null, so a null result is cached as
     * well.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> delegate;
    public volatile Object instance;

    @Deprecated public static Provider of(final InstanceProvider i) { return create(new ProviderAdapter(i)); }

    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> create(P delegate) {
        // An existing ScopedProvider is returned as it is, so no second caching layer is added.
        if (delegate instanceof ScopedProvider) return delegate;

        ScopedProvider<T> instance = new ScopedProvider<>();
        instance.instance = UNINITIALIZED;
        instance.delegate = delegate;
        return (Provider<T>) instance;
    }

    @Override
    public final T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, because another thread may have stored the value
                // between the first check and taking the lock.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // If the delegate call entered get again on this thread and stored a value,
                    // that value must match this result, or the cycle is reported.
                    Object currentInstance = instance;
                    if(currentInstance != UNINITIALIZED
                            && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively " +
                                "returning different results: " + currentInstance + " & " +
                                result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // Dropping the delegate after the value is stored lets it be released; later
                    // calls never reach it, because instance is no longer UNINITIALIZED.
                    delegate = null;
                }
            }
        }
        @SuppressWarnings("unchecked") // cast only happens when result comes from the delegate
        T typedResult = (T) result;
        return typedResult;
    }
}
