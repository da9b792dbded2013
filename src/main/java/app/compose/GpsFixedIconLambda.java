/*
 * Composable function that, unless composition can skip it, draws a 24 by 24 filled icon of two
 * circles and a ring with four ticks. The vector is built once from three subpaths and stored in
 * the static GpsFixedIcon.cached field. Later calls reuse it and go straight to IconComponent.icon
 * with the composer. Whatever sets GpsFixedIcon.cached first decides which vector is drawn.
 */
package app.compose;

import icons.GpsFixedIcon;
import icons.PathBuilderFactory;

import app.layout.overlay.IconComponent;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import graphics.ColorValues;
import graphics.SolidColor;

import vector.EmptyPathData;
import vector.ImageVector;
import vector.ImageVector.ImageVectorBuilder;
import vector.PathBuilder;

public final class GpsFixedIconLambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every caller, including
     * ComposableSingletons.textContentM.
     */
    public static final GpsFixedIconLambda INSTANCE = new GpsFixedIconLambda();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector builtVector = GpsFixedIcon.cached;
            // The icon is built on first use and cached afterwards
            if (builtVector == null) {
                ImageVectorBuilder ivb = new ImageVectorBuilder("Filled.GpsFixed",
                        24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                EmptyList paths = EmptyPathData.empty;
                SolidColor solidColor = new SolidColor(ColorValues.iconFill);

                // First subpath is a circle of radius 4 about (12,12): from (12,8) the relative
                // end points step to (8,12), (12,16), (16,12) and back to (12,8).
                PathBuilder pb = PathBuilderFactory.create(12.0f, 8.0f);
                pb.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                pb.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                pb.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
                pb.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                pb.close();
                // Second subpath is a ring with four ticks, each 2 units wide. From (20.94,11) the
                // curve ends at (13,3.06), the line rises to (13,1), steps left to (11,1) and
                // drops back to (11,3.06). The other three ticks reach x 1, y 23 and x 23 in the
                // same way.
                pb.moveTo(20.94f, 11.0f);
                pb.curveToRelative(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f);
                pb.lineTo(13.0f, 1.0f);
                pb.horizontalLineToRelative(-2.0f);
                pb.verticalLineToRelative(2.06f);
                pb.curveTo(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f);
                pb.lineTo(1.0f, 11.0f);
                pb.verticalLineToRelative(2.0f);
                pb.horizontalLineToRelative(2.06f);
                pb.curveToRelative(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f);
                pb.lineTo(11.0f, 23.0f);
                pb.horizontalLineToRelative(2.0f);
                pb.verticalLineToRelative(-2.06f);
                pb.curveToRelative(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f);
                pb.lineTo(23.0f, 13.0f);
                pb.verticalLineToRelative(-2.0f);
                pb.horizontalLineToRelative(-2.06f);
                pb.close();
                // Third subpath is a circle of radius 7 that passes (5,12), (12,5) and (19,12)
                // before closing at (12,19).
                pb.moveTo(12.0f, 19.0f);
                pb.curveToRelative(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
                pb.reflectiveCurveToRelative(3.13f, -7.0f, 7.0f, -7.0f);
                pb.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
                pb.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
                pb.close();

                ImageVectorBuilder.addPath(ivb, pb.nodes, solidColor, null, 1.0f, 0, 2, 1.0f);
                builtVector = ivb.build();
                // Storing the result means the path is built only while the cache is still null.
                GpsFixedIcon.cached = builtVector;
            }
            IconComponent.icon(builtVector, null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
