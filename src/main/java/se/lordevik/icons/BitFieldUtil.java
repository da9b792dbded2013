/*
 * Static image slot plus extractBits, which keeps five bits: extractBits(96, 5) = 3.
 */
package se.lordevik.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class BitFieldUtil {
    public static ImageVector cachedImage;
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 31;
    }
}
