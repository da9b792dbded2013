/*
 * Orders objects by a series of key functions applied in turn, with each pair of keys compared by
 * NullSafeComparables so that a null key sorts first. With keys (age, name), two people of equal
 * age are ordered by name. If every key ties, or there are no key functions, compare returns 0.
 */
package app.sort;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class KeyChainComparator<T> implements Comparator<T> {
    public final Function1[] keyExtractors;

    public KeyChainComparator(Function1<? super T, ? extends Comparable<?>>[] keyExtractors) {
        this.keyExtractors = keyExtractors;
    }

    // The first key that differs decides the order.
    @Override
    public final int compare(T o1, T o2) {
        int result = 0;
        Function1[] extractors = keyExtractors;

        for (Function1 extractor : extractors) {
            Comparable key1 = (Comparable) extractor.invoke(o1);
            Comparable key2 = (Comparable) extractor.invoke(o2);
            int comparison = NullSafeComparables.compareNullable(key1, key2);

            if (comparison != 0) {
                result = comparison;
                break;
            }
        }

        return result;
    }
}
