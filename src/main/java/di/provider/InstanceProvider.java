package di.provider;

/**
 * Marker for providers that hand out a fixed instance.
 */
public interface InstanceProvider<T> extends Provider<T> {
}
