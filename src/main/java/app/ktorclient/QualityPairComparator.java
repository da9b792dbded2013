/*
 * Compares Pairs by their Float second value with the arguments swapped, so (a, 0.9) sorts before
 * (b, 0.5). A second value that is not a Float throws ClassCastException.
 */
package app.ktorclient;

import java.util.Comparator;

import kotlin.Pair;

public final class QualityPairComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Pair t = (Pair) obj;
        Pair t2 = (Pair) obj2;
        Float priority = (Float) t.getSecond();
        // Descending by quality
        return kotlin.comparisons.ComparisonsKt.compareValues((Float) t2.getSecond(), priority);
    }
}
