/*
 * Draws a filled group icon made of two heads and two bodies. invoke either takes the skip path or
 * fetches the vector kept in the static GroupIcon.cached. On first use it builds and stores that
 * vector, then passes it to IconComponent.Icon, so later calls reuse the stored vector.
 */
package app.ui;

import app.layout.overlay.IconComponent;
import vector.ImageVector;
import vector.EmptyPathData;
import graphics.SolidColor;
import graphics.ColorValues;
import vector.PathBuilder;
import icons.GroupIcon;
import icons.PathBuilderFactory;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class GroupIconContent implements Function2{

    public static final GroupIconContent instance = new GroupIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg){

        int changed = ((Number)changedArg).intValue();

        boolean skipping = false;

        Composer composer = (Composer)composerArg;

        // Nothing changed and the composer may skip this group
        if((changed & 3) == 2 && composer.s()) {
            // Only a flag whose low two bits equal 2, such as 2 or 6, lets composer.s be
            // consulted. Any other flag always draws.
            skipping = true;
        }
        if(!skipping) {

            ImageVector imageVector = GroupIcon.cached;

            // The vector is built once and cached
            if(imageVector == null) {
                // The builder receives the name Filled.Group and four 24f values, and every point
                // below stays within 0..24.
                ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.Group", 24f, 24f, 24f, 24f, 0, 0, false, 96);

                EmptyList emptyPath = EmptyPathData.empty;
                int strokeCap = 0;
                SolidColor solidColor = new SolidColor(ColorValues.black);
                int strokeJoin = 2;

                // From the startAt point (16,11), the curves pass (18.99,8), (16,5) and (13,8) and
                // return to (16,11). This makes a closed round shape about 3 units in radius,
                // centred on (16,8).
                PathBuilder pathBuilder = PathBuilderFactory.startAt(16f, 11f);
                pathBuilder.curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3f);
                pathBuilder.reflectiveCurveTo(17.66f, 5.0f, 16.0f, 5.0f);
                pathBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3f);
                pathBuilder.reflectiveCurveToRelative(1.34f, 3f, 3f, 3f);
                pathBuilder.close();
                // This is the same shape shifted 8 units left and centred on (8,8). Where the
                // first shape used a relative curve, this one uses an absolute curveTo to (5,8).
                pathBuilder.moveTo(8f, 11f);
                pathBuilder.curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3f);
                pathBuilder.reflectiveCurveTo(9.66f, 5.0f, 8.0f, 5.0f);
                pathBuilder.curveTo(6.34f, 5.0f, 5.0f, 6.34f, 5.0f, 8f);
                pathBuilder.reflectiveCurveToRelative(1.34f, 3f, 3f, 3f);
                pathBuilder.close();
                // The left body starts at (8,13), curves out to (1,16.5), drops to (1,19), runs 14
                // across to (15,19), rises 2.5 to (15,16.5) and curves back to (8,13).
                pathBuilder.moveTo(8f, 13f);
                pathBuilder.curveToRelative(-2.33f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f);
                pathBuilder.lineTo(1.0f, 19f);
                pathBuilder.horizontalLineToRelative(14f);
                pathBuilder.verticalLineToRelative(-2.5f);
                pathBuilder.curveToRelative(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f);
                pathBuilder.close();
                // The right body starts at (16,13) and curves to (15.03,13.05), just inside the
                // left body's right edge at x 15. It then curves to (17,16.5) and closes a box
                // from x 17 to 23 with its bottom at y 19.
                pathBuilder.moveTo(16f, 13f);
                pathBuilder.curveToRelative(-0.29f, 0.0f, -0.62f, 0.02f, -0.97f, 0.05f);
                pathBuilder.curveToRelative(1.16f, 0.84f, 1.97f, 1.97f, 1.97f, 3.45f);
                pathBuilder.lineTo(17f, 19f);
                pathBuilder.horizontalLineToRelative(6f);
                pathBuilder.verticalLineToRelative(-2.5f);
                pathBuilder.curveToRelative(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f);
                pathBuilder.close();

                List list2 = pathBuilder.nodes;

                ImageVector.Builder.a(imageVectorBuilder, list2, solidColor, null, 1.0f, strokeCap, strokeJoin, 1);
                imageVector = imageVectorBuilder.build();

                // The field is assigned only after build returns, so a failed build leaves it null
                // for the next call.
                GroupIcon.cached = imageVector;
            }

            IconComponent.Icon(imageVector, null, null, 0L, composer, 48, 12);
        }
        else{
            composer.y();
        }

        return Unit.INSTANCE;
    }
}
