/*
 * Compares two ints by value; TitleResources uses it to choose titles.
 */
package app.theme;

import kotlin.jvm.JvmInline;

@JvmInline
public final class IntEquality {

    public static final boolean isEqual(int n1, int n2) {
        return n1 == n2;
    }
}
