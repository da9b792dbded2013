/*
 * Single static ImageVector slot, null until some code assigns it.
 */
package se.lordevik.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconCacheC {
    public static ImageVector cachedImage;
}
