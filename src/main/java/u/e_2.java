/*
 * The static block fills a local MutableFloatSet's capacity, metadata and elements fields
 * directly, then sets a to an empty float array.
 */
package u;

public final class e_2 {
    public static final float[] a;

    static {
        androidx.collection.FloatSet table = new androidx.collection.MutableFloatSet();
        // P_2.e(0) is 0 because (0 - 1) / 7 truncates to 0, so max stays 0 and the set gets P_2.a
        // and a zero-length elements array.
        int capacityForSize = P_2.e(0);
        int max;
        if (capacityForSize > 0) {
            max = Math.max(7, P_2.d(capacityForSize));
        } else {
            max = 0;
        }
        table._capacity = max;
        long[] metadata;
        if (max == 0) {
            metadata = P_2.a;
        } else {
            metadata = new long[(max + 15 & ~7) >> 3];
            java.util.Arrays.fill(metadata, androidx.collection.ScatterMapKt.AllEmpty);
        }
        table.metadata = metadata;
        int index = max >> 3;
        long word = metadata[index];
        long sentinel = 255L << ((max & 7) << 3);
        metadata[index] = word & ~sentinel | sentinel;
        table.elements = new float[max];
        a = new float[0];
    }
}
