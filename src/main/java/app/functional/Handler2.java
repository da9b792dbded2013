/*
 * Single-method handler taking a provider, a name and an index, returning any object.
 */
package app.functional;

public interface Handler2<Output> {
    Object handle(ValueProvider value, String name, int index);
}
