package di.provider;

import inject.Supplier;

/**
 * Adds no methods to Supplier; it is the common type of the providers in this package.
 */
public interface Provider<T> extends Supplier<T> {
}
