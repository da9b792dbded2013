/*
 * Exposes one static spacing value, set to 4 when the class loads.
 */
package app.theme;

public final class SpacingTokens {
    public static final float spacing;

    static {
        spacing = 4;
    }
}
