/*
 * Composable function that, unless skipped, draws a 24 by 24 filled icon built from three
 * subpaths: a lens with a handle, a smaller circle inside it, and most of a larger circle outline.
 * The vector is built once and kept in the static TravelExploreIcon.cached field, then drawn with
 * IconComponent.icon. Later calls reuse the cached vector. ComposableSingletons.textContentK wraps
 * the shared instance.
 */
package app.compose;

import icons.PathBuilderFactory;
import icons.TravelExploreIcon;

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

public final class TravelExploreIconLambda implements Function2 {
    public static final TravelExploreIconLambda INSTANCE = new TravelExploreIconLambda();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector builtVector = TravelExploreIcon.cached;
            // The icon is built on first use and cached afterwards
            if (builtVector == null) {
                ImageVectorBuilder ivb = new ImageVectorBuilder("Filled.TravelExplore",
                        24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                EmptyList paths = EmptyPathData.empty;
                SolidColor solidColor = new SolidColor(ColorValues.iconFill);

                // First subpath is a circle of radius 4.5 about (15.5,14.5) with a handle. From
                // (19.3,16.9) the curves reach (20,14.5), (15.5,10), (11,14.5), (15.5,19) and
                // (17.9,18.3). The lines then go to (21.1,21.5) and (22.5,20.1) before returning
                // to the start.
                PathBuilder pb = PathBuilderFactory.create(19.3f, 16.9f);
                pb.curveToRelative(0.4f, -0.7f, 0.7f, -1.5f, 0.7f, -2.4f);
                pb.curveToRelative(0.0f, -2.5f, -2.0f, -4.5f, -4.5f, -4.5f);
                pb.reflectiveCurveTo(11.0f, 12.0f, 11.0f, 14.5f);
                pb.reflectiveCurveToRelative(2.0f, 4.5f, 4.5f, 4.5f);
                pb.curveToRelative(0.9f, 0.0f, 1.7f, -0.3f, 2.4f, -0.7f);
                pb.lineToRelative(3.2f, 3.2f);
                pb.lineToRelative(1.4f, -1.4f);
                pb.lineTo(19.3f, 16.9f);
                pb.close();
                // Second subpath is a circle of radius 2.5 about the same centre, passing
                // (13,14.5), (15.5,12) and (18,14.5).
                pb.moveTo(15.5f, 17.0f);
                pb.curveToRelative(-1.4f, 0.0f, -2.5f, -1.1f, -2.5f, -2.5f);
                pb.reflectiveCurveToRelative(1.1f, -2.5f, 2.5f, -2.5f);
                pb.reflectiveCurveToRelative(2.5f, 1.1f, 2.5f, 2.5f);
                pb.reflectiveCurveTo(16.9f, 17.0f, 15.5f, 17.0f);
                pb.close();
                // Third subpath follows a circle of radius 10 about (12,12) from (12,22) through
                // (2,12) and (12,2) to (21.8,10). It then steps inward through points such as
                // (15,5), (11,7), (8,10), (10,15) and (9,15), takes a diagonal to (4.21,10.21) and
                // arcs back to (12,20).
                pb.moveTo(12.0f, 20.0f);
                pb.verticalLineToRelative(2.0f);
                pb.curveTo(6.48f, 22.0f, 2.0f, 17.52f, 2.0f, 12.0f);
                pb.curveTo(2.0f, 6.48f, 6.48f, 2.0f, 12.0f, 2.0f);
                pb.curveToRelative(4.84f, 0.0f, 8.87f, 3.44f, 9.8f, 8.0f);
                pb.horizontalLineToRelative(-2.07f);
                pb.curveToRelative(-0.64f, -2.46f, -2.4f, -4.47f, -4.73f, -5.41f);
                pb.verticalLineTo(5.0f);
                pb.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                pb.horizontalLineToRelative(-2.0f);
                pb.verticalLineToRelative(2.0f);
                pb.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                pb.horizontalLineTo(8.0f);
                pb.verticalLineToRelative(2.0f);
                pb.horizontalLineToRelative(2.0f);
                pb.verticalLineToRelative(3.0f);
                pb.horizontalLineTo(9.0f);
                pb.lineToRelative(-4.79f, -4.79f);
                pb.curveTo(4.08f, 10.79f, 4.0f, 11.38f, 4.0f, 12.0f);
                pb.curveTo(4.0f, 16.41f, 7.59f, 20.0f, 12.0f, 20.0f);
                pb.close();

                ImageVectorBuilder.addPath(ivb, pb.nodes, solidColor, null, 1.0f, 0, 2, 1.0f);
                builtVector = ivb.build();
                // Once the field is set, later calls skip the builder block above for as long as
                // the field stays non-null.
                TravelExploreIcon.cached = builtVector;
            }
            IconComponent.icon(builtVector, null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
