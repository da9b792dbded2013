package u;

/**
 * Sets up an empty table at class load. a is an empty float array.
 */
public final class e_2 {
    public static final float[] a;

    static {
        d_2 table = new t_2();
        // P_2.e(0) is 0, so the table uses the shared P_2.a and no slots.
        int capacityForSize = P_2.e(0);
        int max;
        if (capacityForSize > 0) {
            max = Math.max(7, P_2.d(capacityForSize));
        } else {
            max = 0;
        }
        table.c = max;
        long[] metadata;
        if (max == 0) {
            metadata = P_2.a;
        } else {
            metadata = new long[(max + 15 & ~7) >> 3];
            g9.d_2.o(metadata);
        }
        table.a = metadata;
        int index = max >> 3;
        long word = metadata[index];
        long sentinel = 255L << ((max & 7) << 3);
        metadata[index] = word & ~sentinel | sentinel;
        table.b = new float[max];
        a = new float[0];
    }
}
