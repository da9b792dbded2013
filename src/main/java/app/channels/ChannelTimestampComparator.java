/*
 * Sorts Channel objects by descending timestamp.
 */
package app.channels;

import java.util.Comparator;

import se.lordevik.entities.Channel;

public final class ChannelTimestampComparator<T> implements Comparator {
    // Newest first
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped so larger timestamps come first, e.g. 9 before 5.
        // compareValues ranks null lowest, so channels without a timestamp sort last.
        return kotlin.comparisons.ComparisonsKt.compareValues(((Channel) obj2).getTimestamp(), ((Channel) obj).getTimestamp());
    }
}
