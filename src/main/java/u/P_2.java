/*
 * Sizing helpers shared by the hash tables in this package.
 */
package u;

import kotlin.jvm.JvmField;

public final class P_2 {
    // metadata of an empty table: a sentinel byte followed by empty slots
    @JvmField
    public static final long[] a = {-9187201950435737345L, -1L};

    static {
        new androidx.collection.MutableScatterMap<>(0);
    }

    /**
     * Entries allowed before growth: 7 slots allow 6, otherwise one slot in eight stays free, e.g.
     * 15 allows 14.
     */
    public static final int a(int capacity) {
        if (capacity == 7) {
            return 6;
        }
        return capacity - (capacity / 8);
    }

    public static final <K, V> androidx.collection.MutableScatterMap<K, V> b() {
        return new androidx.collection.MutableScatterMap<>();
    }

    /**
     * Next capacity when growing: 0 becomes 6, 7 becomes 15.
     */
    public static final int c(int capacity) {
        if (capacity == 0) {
            return 6;
        }
        return (capacity * 2) + 1;
    }

    /**
     * Smallest all-ones mask covering value: 8 gives 15; zero or negative gives 0.
     */
    public static final int d(int value) {
        if (value > 0) {
            return -1 >>> Integer.numberOfLeadingZeros(value);
        }
        return 0;
    }

    public static final int e(int size) {
        return size == 7 ? 8 : ((size - 1) / 7) + size;
    }
}
