/*
 * Draws a filled map icon on a 24 by 24 viewport. The vector is built on first use and stored in
 * the static MapIconCache.cached, so later invocations skip path building and reuse the same
 * ImageVector.
 */
package app.projectedit;

import icons.MapIconCache;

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

public final class MapIconPreview implements Function2 {
    public static final MapIconPreview INSTANCE;

    static {
        INSTANCE = new MapIconPreview();
    }


    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) == 2 && composer.s()) {
            composer.y();
        } else {
            ImageVector icon = MapIconCache.cached;
            // build the icon once and cache it
            if (icon == null) {
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Map", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                EmptyList emptyPath = EmptyPathData.EMPTY_PATH;
                SolidColor fill = new SolidColor(ColorValues.DEFAULT_COLOR);
                PathBuilder path = new PathBuilder();
                // The first subpath traces the outer outline. It starts near the top right at
                // (20.5, 3), and the top edge zigzags through (15, 5.1) and (9, 3). It then goes
                // down the left side to y 20.5, along the bottom through (9, 18.9) and (15, 21),
                // and up the right side, with short curves rounding the corners.
                path.moveTo(20.5F, 3.0F);
                path.lineToRelative(-0.16F, 0.03F);
                path.lineTo(15.0F, 5.1F);
                path.lineTo(9.0F, 3.0F);
                path.lineTo(3.36F, 4.9F);
                path.curveToRelative(-0.21F, 0.07F, -0.36F, 0.25F, -0.36F, 0.48F);
                path.verticalLineTo(20.5F);
                path.curveToRelative(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
                path.lineToRelative(0.16F, -0.03F);
                path.lineTo(9.0F, 18.9F);
                path.lineToRelative(6.0F, 2.1F);
                path.lineToRelative(5.64F, -1.9F);
                path.curveToRelative(0.21F, -0.07F, 0.36F, -0.25F, 0.36F, -0.48F);
                path.verticalLineTo(3.5F);
                path.curveToRelative(0.0F, -0.28F, -0.22F, -0.5F, -0.5F, -0.5F);
                path.close();
                // The second subpath runs from (15, 19) to (9, 16.89) to (9, 5) to (15, 7.11),
                // then back to (15, 19). This is the middle panel between x 9 and x 15.
                path.moveTo(15.0F, 19.0F);
                path.lineToRelative(-6.0F, -2.11F);
                path.verticalLineTo(5.0F);
                path.lineToRelative(6.0F, 2.11F);
                path.verticalLineTo(19.0F);
                path.close();
                // Both subpaths are added as one path with the solid fill. build() then produces
                // the ImageVector that is stored in the cache.
                ImageVector.Builder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                icon = builder.build();
                MapIconCache.cached = icon;
            }
            IconComponent.icon(
                    icon, "", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }


}
