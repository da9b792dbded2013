/*
 * Provider that returns, on every call, the one object given at construction.
 */
package di.provider;

public final class InstanceFactory<T> implements InstanceProvider<T> {
    public final T instance;

    public InstanceFactory(final T i) { instance = i; }

    /**
     * Rejects null with a NullPointerException carrying "instance cannot be null".
     */
    public static InstanceFactory of(final Object i) {
        Preconditions2.checkNotNull(i, "instance cannot be null");
        return new InstanceFactory<>(i);
    }

    @Override public final T get() { return instance; }
}
