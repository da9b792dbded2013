/*
 * Draws a filled phone icon as one closed outline. invoke either takes the skip path or fetches
 * the vector kept in the static PhoneIcon.cached. On first use it builds and stores that vector,
 * then passes it to IconComponent.Icon, so later calls reuse the stored vector.
 */
package app.ui;

import app.layout.overlay.IconComponent;
import vector.ImageVector;
import vector.EmptyPathData;
import graphics.SolidColor;
import graphics.ColorValues;
import vector.PathBuilder;
import icons.PathBuilderFactory;
import icons.PhoneIcon;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class PhoneIconContent implements Function2{

    public static final PhoneIconContent instance = new PhoneIconContent();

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

            ImageVector imageVector = PhoneIcon.cached;

            // The vector is built once and cached
            if(imageVector == null) {
                // The builder receives the name Filled.Phone and four 24f values, and every point
                // below stays within 0..24.
                ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.Phone", 24f, 24f, 24f, 24f, 0, 0, false, 96);

                EmptyList emptyPath = EmptyPathData.empty;
                int strokeCap = 0;
                SolidColor solidColor = new SolidColor(ColorValues.black);
                int strokeJoin = 2;

                // The relative steps from the startAt point (6.62,10.79) reach (13.21,17.38),
                // (15.41,15.18), (16.43,14.94), (20,15.51) and (21,16.51). verticalLineTo is
                // absolute and goes to (21,20), then a curve reaches (20,21).
                PathBuilder pathBuilder = PathBuilderFactory.startAt(6.62f, 10.79f);
                pathBuilder.curveToRelative(1.44f, 2.83f, 3.76f, 5.14f, 6.59f, 6.59f);
                pathBuilder.lineToRelative(2.2f, -2.2f);
                pathBuilder.curveToRelative(0.27f, -0.27f, 0.67f, -0.36f, 1.02f, -0.24f);
                pathBuilder.curveToRelative(1.12f, 0.37f, 2.33f, 0.57f, 3.57f, 0.57f);
                pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1f);
                pathBuilder.verticalLineTo(20f);
                pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1f, -1f, 1f);
                // The longest curve runs back 17 on both axes, from (20,21) to (3,4). The outline
                // then passes (4,3), (7.5,3), (8.5,4), (9.07,7.57) and (8.82,8.59). The final
                // lineToRelative(-2.2,2.2) lands exactly on (6.62,10.79), so close adds no visible
                // edge.
                pathBuilder.curveToRelative(-9.39f, 0.0f, -17.0f, -7.61f, -17.0f, -17f);
                pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1f, 1f, -1f);
                pathBuilder.horizontalLineToRelative(3.5f);
                pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1f);
                pathBuilder.curveToRelative(0.0f, 1.25f, 0.2f, 2.45f, 0.57f, 3.57f);
                pathBuilder.curveToRelative(0.11f, 0.35f, 0.03f, 0.74f, -0.25f, 1.02f);
                pathBuilder.lineToRelative(-2.2f, 2.2f);
                pathBuilder.close();

                List list2 = pathBuilder.nodes;

                ImageVector.Builder.a(imageVectorBuilder, list2, solidColor, null, 1.0f, strokeCap, strokeJoin, 1);
                imageVector = imageVectorBuilder.build();

                PhoneIcon.cached = imageVector;
            }

            IconComponent.Icon(imageVector, null, null, 0L, composer, 48, 12);
        }
        else{
            composer.y();
        }

        return Unit.INSTANCE;
    }
}
