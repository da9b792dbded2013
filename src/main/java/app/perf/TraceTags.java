/*
 * Holds one shared, mutable static String array, which is null until it is assigned.
 */
package app.perf;

public final class TraceTags {
    public static String[] tags;
}
