/*
 * Holds list-item size and padding values and builds a ListItemColors. Its background slots use
 * s0.l0_2.g, and its text colors come from LocalColors.
 */
package app.theme;

import androidx.compose.runtime.Composer;

public final class ListItemDefaults {

    public static final float iconSize;
    public static final float avatarSize;
    public static final D.S_2 contentPadding;

    static {
        float horizontal = 16;
        float vertical = 8;
        new D.S_2(horizontal, vertical, horizontal, vertical);
        iconSize = 64;
        avatarSize = 36;
        contentPadding = new D.S_2(vertical, vertical, vertical, vertical);
    }

    public static ListItemColors defaultColors(long titleColor, Composer composer, int state) {
        long transparent = s0.l0_2.g;
        // Bit 2 of state picks the theme primary over the passed titleColor: state 2 ignores
        // titleColor, while state 0 keeps it.
        titleColor = (state & 2) != 0
                ? ((Colors) composer.z(LocalColors.localColors)).primary()
                : titleColor;
        Y.w1_2 localColors = LocalColors.localColors;
        long subtitleColor = ((Colors) composer.z(localColors)).onSurface();

        long leadingContentColor = ((s0.l0_2) composer.z(LocalContentColor.localContentColor)).a;

        if (((Colors) composer.z(localColors)).isLight()) {
            s0.n0_2.i(leadingContentColor);
        } else {
            s0.n0_2.i(leadingContentColor);
        }

        // Derived from onSurface, not from the title color, so this value does not follow bit 2 of
        // state.
        long disabledContentColor = s0.l0_2.b(0.38F, subtitleColor);

        return new ListItemColors(transparent, titleColor, transparent, disabledContentColor);
    }
}
