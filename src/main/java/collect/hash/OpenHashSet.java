/*
 * Stores objects in one array using linear probing. add hashes an element to a slot and walks
 * forward until it finds an equal element or a gap, then doubles the table once size reaches
 * threshold. backShift removes an entry by pulling later members of its probe run back into the
 * hole, so a probe that stops at the first gap still finds them.
 */
package collect.hash;

/**
 * Open-addressing hash set with linear probing; the table size is a power of two.
 */
public final class OpenHashSet<T> {
    /**
     * The table length must be a power of two, with mask equal to length minus one. At least one
     * slot must stay empty, or probing never ends.
     */
    public T[] table;
    public int mask;
    public int size;
    public int threshold;

    public final void add(Object element) {
        T[] t = this.table;
        int m = this.mask;
        // Fibonacci hashing spreads the hash codes over the table
        int h = element.hashCode() * -1640531527;
        // The mask keeps only the low bits; with mask 7, only bits 0 to 2 count, and the xor with
        // h >>> 16 lets high bits affect them.
        int index = (h ^ (h >>> 16)) & m;
        T cur = t[index];
        probe:
        if (cur != null) {
            // An equal element ends add with no change, so duplicates are never stored; a null
            // element throws at hashCode.
            if (cur.equals(element)) return;
            T c;
            do {
                index = (index + 1) & m;
                c = t[index];
                if (c == null) {
                    break probe;
                }
            } while (!c.equals(element));
            return;
        }

        t[index] = (T) element;
        int s = this.size + 1;
        this.size = s;
        // Growing from 8 slots to 16 sets mask 15 and threshold 12, both computed below.
        if (s >= this.threshold) {
            t = this.table;
            int len = t.length;
            int newCap = len << 1;
            int newMask = newCap - 1;
            Object[] newTable = new Object[newCap];
            int j = s;
            while (true) {
                int next = j - 1;
                if (j == 0) break;
                // The scan walks the old table from its end downward. j counts the entries still
                // to move, so the loop stops after the last one.
                do {
                    len--;
                    cur = t[len];
                } while (cur == null);

                int hash = cur.hashCode() * -1640531527;
                int pos = (hash ^ (hash >>> 16)) & newMask;
                if (newTable[pos] != null) {
                    do {
                        pos = (pos + 1) & newMask;
                    } while (newTable[pos] != null);
                }
                newTable[pos] = t[len];
                j = next;
            }
            this.mask = newMask;
            this.threshold = (int)(newCap * 0.75f);
            this.table = (T[]) newTable;
        }
    }

    /**
     * Removes the entry at index and shifts the following entries of its probe chain back.
     */
    public final void backShift(Object[] table, int index, int mask) {
        size--;
        int curr = index;
        while (true) {
            curr = (curr + 1) & mask;
            Object element = table[curr];
            if (element == null) {
                table[index] = null;
                return;
            }
            int hash = element.hashCode() * -1640531527;
            int home = (hash ^ (hash >>> 16)) & mask;
            boolean shouldShift;
            // Example with mask 7: a hole at 3 and an entry at 4 with home 3 moves the entry into
            // slot 3 and the hole to 4. An entry at 5 with home 5 stays put. The else case handles
            // runs that wrapped past slot 7.
            if (index <= curr) {
                shouldShift = index >= home || home > curr;
            } else {
                shouldShift = index >= home && home > curr;
            }
            if (shouldShift) {
                table[index] = element;
                index = curr;
            }
        }
    }
}
