package di.provider;

import inject.Supplier;

/**
 * Exposes any Supplier as a Provider, forwarding every get call with no caching.
 */
public final class ProviderAdapter implements Provider<Object>
{
    public final Supplier delegate;

    public ProviderAdapter(Supplier i)
    {
        delegate = i;
    }

    @Override
    public final Object get()
    {
        return delegate.get();
    }
}
