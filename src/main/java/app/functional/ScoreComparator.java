/*
 * Orders Score objects by value, highest first. Because compareValues treats null as smallest,
 * null values sort last here.
 */
package app.functional;

import java.util.Comparator;

public final class ScoreComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Score) o2).value, ((Score) o1).value);
    }
}
