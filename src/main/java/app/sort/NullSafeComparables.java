/*
 * Compares two Comparables that may be null. The same reference, including two nulls, gives 0
 * without calling compareTo. For example, null against 5 gives -1, and 5 against null gives 1.
 */
package app.sort;

public class NullSafeComparables
{
    // Null sorts before any non-null value.
    public static <T extends Comparable<?>> int compareNullable(T first, T second)
    {

        if (first == second) {
            return 0;
        } else if (first == null) {
            return -1;
        } else if (second == null) {
            return 1;
        } else {
            return ((Comparable<Object>) first).compareTo(second);
        }
    }
}
