package u;

import kotlin.collections.IntIterator;

/**
 * Walks indices 0 up to set.g() and reads each through set.e.
 */
public final class W_2 extends IntIterator {
    public int a;
    public final U_2<Object> b;

    public W_2(U_2<Object> set) {
        this.b = set;
    }

    @Override
    public final int nextInt() {
        U_2<Object> set = this.b;
        int index = this.a;
        this.a = index + 1;
        return set.e(index);
    }

    @Override
    public final boolean hasNext() {
        // g() is read on every call, so a change in size moves the end.
        return this.a < this.b.g();
    }
}
