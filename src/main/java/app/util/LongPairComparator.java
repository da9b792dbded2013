/*
 * Comparator that orders ProjectViewEffect values by their sortKey field and leaves null handling
 * to NullSafeComparables.compareNullable.
 */
package app.util;

import app.sort.NullSafeComparables;

import java.util.Comparator;

/**
 * Orders items by their sort key.
 */
public final class LongPairComparator<T> implements Comparator<ProjectViewEffect> {

    @Override
    public final int compare(ProjectViewEffect x, ProjectViewEffect y) {
        return NullSafeComparables.compareNullable(x.sortKey, y.sortKey);
    }
}
