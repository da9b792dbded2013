/*
 * Open-addressing table with one metadata byte per slot, eight packed per long in a, and a
 * sentinel byte after the last slot. Method d allocates the metadata plus a capacity-sized Object
 * array and float array, method b sets e to 0, reprocesses the existing metadata and rewrites the
 * sentinel, and method c returns the first empty or deleted slot for a hash. Both d and b leave f
 * at P_2.a(capacity) minus e.
 */
package u;

public final class A_2<K> extends H_2<K> {
    public int f;

    public A_2() {
        // P_2.e(6) is 6, which d raises to capacity 7, so f starts at 6 minus e.
        d(P_2.e(6));
    }

    public final void b() {
        e = 0;
        long[] metadata = this.a;
        if (metadata != P_2.a) {
            g9.d_2.o(metadata);
            long[] filled = this.a;
            int capacity = this.d;
            int index = capacity >> 3;
            long word = filled[index];
            // sentinel byte right after the last slot
            long sentinel = 255L << ((capacity & 7) << 3);
            filled[index] = word & ~sentinel | sentinel;
        }
        Object[] keys = this.b;
        g9.d_2.l(0, this.d, null, keys);
        // e is 0 here, so f becomes the full P_2.a(capacity).
        f = P_2.a(this.d) - e;
    }

    public final int c(int hash) {
        int mask = this.d;
        int slot = hash & mask;
        int step = 0;
        while (true) {
            // read 8 metadata bytes starting at slot and look for an empty or deleted one
            long[] metadata = this.a;
            int wordIndex = slot >> 3;
            int shift = (slot & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Top bit set and lowest bit clear: this passes empty and deleted bytes but not the
            // sentinel 255.
            long free = group & ~group << 7 & 0x8080808080808080L;
            if (free != 0L) {
                return slot + (Long.numberOfTrailingZeros(free) >> 3) & mask;
            }
            step += 8;
            slot = slot + step & mask;
        }
    }

    public final void d(int initialCapacity) {
        int max;
        if (initialCapacity > 0) {
            max = Math.max(7, P_2.d(initialCapacity));
        } else {
            max = 0;
        }
        d = max;
        long[] metadata;
        if (max == 0) {
            metadata = P_2.a;
        } else {
            // Room for the slots, the sentinel and 7 more bytes, rounded up to whole longs:
            // capacity 7 takes 2 longs, 15 takes 3.
            metadata = new long[(max + 15 & ~7) >> 3];
            g9.d_2.o(metadata);
        }
        this.a = metadata;
        int index = max >> 3;
        long word = metadata[index];
        long sentinel = 255L << ((max & 7) << 3);
        metadata[index] = word & ~sentinel | sentinel;
        f = P_2.a(d) - e;
        b = new Object[max];
        c = new float[max];
    }
}
