package app.util;

/**
 * An item that LongPairComparator orders by its sort key (a null key sorts first).
 */
public final class ProjectViewEffect {
    public final Long sortKey;

    public ProjectViewEffect(Long sortKey) {
        this.sortKey = sortKey;
    }
}
