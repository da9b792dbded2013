/*
 * Immutable holder of two long values, start and end.
 */
package app.util;

public final class LongPair {

    public final long start;
    public final long end;

    public LongPair(int length, long first, long steps) {
        this.start = first;
        this.end = steps;
    }
}
