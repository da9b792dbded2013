/*
 * Package-level provider type that adds no methods to javax.inject.Provider.
 */
package di.provider;


public interface Provider<T> extends javax.inject.Provider<T> {
}
