/*
 * Lets any javax.inject.Provider serve where this package's Provider is needed; get forwards every
 * call to delegate without caching.
 */
package di.provider;


public final class ProviderAdapter implements Provider<Object>
{
    public final javax.inject.Provider delegate;

    public ProviderAdapter(javax.inject.Provider i)
    {
        delegate = i;
    }

    @Override
    public final Object get()
    {
        return delegate.get();
    }
}
