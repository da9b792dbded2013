/*
 * Static slot typed with the vector package's ImageVector, initially null.
 */
package se.lordevik.icons;

import vector.ImageVector;

public final class IconCacheF {
    public static ImageVector cachedImage;
}
