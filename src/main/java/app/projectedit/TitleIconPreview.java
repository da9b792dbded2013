/*
 * Draws a filled capital T glyph on a 24 by 24 viewport. The vector is built on first use and kept
 * in the static TitleIconCache.cached for all later invocations.
 */
package app.projectedit;

import icons.TitleIconCache;

import app.layout.overlay.IconComponent;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import graphics.SolidColor;
import graphics.ColorValues;
import vector.ImageVector;
import vector.PathBuilder;
import vector.EmptyPathData;

public final class TitleIconPreview implements Function2 {
    public static final TitleIconPreview INSTANCE;

    static {
        INSTANCE = new TitleIconPreview();
    }


    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) == 2 && composer.s()) {
            composer.y();
        } else {
            ImageVector icon = TitleIconCache.cached;
            // build the icon once and cache it
            if (icon == null) {
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Title", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, false, 96);
                EmptyList emptyPath = EmptyPathData.EMPTY_PATH;
                SolidColor fill = new SolidColor(ColorValues.DEFAULT_COLOR);
                PathBuilder path = new PathBuilder();
                // The path runs from (5, 4) down to (5, 7), right to (10.5, 7), down to (10.5,
                // 19), right to (13.5, 19), up to (13.5, 7), right to (19, 7), up to (19, 4), then
                // closes back to (5, 4). This gives a bar 14 wide and 3 tall over a stem 3 wide.
                path.moveTo(5.0F, 4.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(5.5F);
                path.verticalLineToRelative(12.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineTo(7.0F);
                path.horizontalLineTo(19.0F);
                path.verticalLineTo(4.0F);
                path.close();
                // The single path is added with the solid fill, and the built vector is stored so
                // the path is not rebuilt while the cache field stays set.
                ImageVector.Builder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                icon = builder.build();
                TitleIconCache.cached = icon;
            }
            IconComponent.icon(
                    icon, "", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }


}
