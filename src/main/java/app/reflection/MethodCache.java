/*
 * Keeps a triple of reflected get, remove and set methods in MethodSet, where EMPTY is the set
 * with all three null. The static cache field is mutable and starts out null, so a reader has to
 * handle null as well as EMPTY and a MethodSet with real methods.
 */
package app.reflection;

public final class MethodCache {
    public static final MethodCache.MethodSet EMPTY = new MethodCache.MethodSet(null, null, null);
    public static MethodCache.MethodSet cache;

    public static final class MethodSet {
        @kotlin.jvm.JvmField
        public final java.lang.reflect.Method getMethod;
        @kotlin.jvm.JvmField
        public final java.lang.reflect.Method removeMethod;
        @kotlin.jvm.JvmField
        public final java.lang.reflect.Method setMethod;

        public MethodSet(java.lang.reflect.Method getMethod, java.lang.reflect.Method removeMethod, java.lang.reflect.Method setMethod) {
            this.getMethod = getMethod;
            this.removeMethod = removeMethod;
            this.setMethod = setMethod;
        }
    }
}
