/*
 * Supplies a value of its own type parameter Self through one get call.
 */
package app.functional;

public interface ValueProvider<Self> {
    Self get();
}
