/*
 * Null checks that throw with fixed messages. checkSet throws IllegalStateException, and the other
 * three throw NullPointerException; a non-null argument returns without effect.
 */
package di.provider;

public final class Preconditions2 {
    public static void checkSet(final Class<?> clazz, final Object i) {
        // The message names the class, so for a class a.b.Foo it reads "a.b.Foo must be set".
        if(i == null) throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }

    public static void checkNotNull(final Object i, final String s) {
        if(i == null) throw new NullPointerException(s);
    }

    public static void checkComponentReturn(final Object i) {
        if(i == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }

    public static void checkProvidesReturn(final Object i) {
        if(i == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
