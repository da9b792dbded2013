/*
 * Lets a SparseArrayCompat's keys be iterated as unboxed ints.
 */
package u;

import kotlin.collections.IntIterator;

/**
 * Walks indices 0 up to set.size() and reads each key through set.keyAt.
 */
public final class W_2 extends IntIterator {
    /**
     * Next index to read; starts at 0 and each nextInt advances it by one.
     */
    public int a;
    public final androidx.collection.SparseArrayCompat<Object> b;

    public W_2(androidx.collection.SparseArrayCompat<Object> set) {
        this.b = set;
    }

    @Override
    public final int nextInt() {
        androidx.collection.SparseArrayCompat<Object> set = this.b;
        int index = this.a;
        this.a = index + 1;
        return set.keyAt(index);
    }

    @Override
    public final boolean hasNext() {
        // size() is read on every check, so the bound follows the array's current size.
        return this.a < this.b.size();
    }
}
