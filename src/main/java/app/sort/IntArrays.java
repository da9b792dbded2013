/*
 * Returns the larger of the start value and every element; for an empty array, the start value is
 * returned.
 */
package app.sort;

import kotlin.SinceKotlin;

public class IntArrays extends NullSafeComparables
{
    @SinceKotlin(version = "1.0")
    public static int maxOf(int[] values, int max) {
        for (int value : values) {
            max = Math.max(max, value);
        }
        return max;
    }
}
