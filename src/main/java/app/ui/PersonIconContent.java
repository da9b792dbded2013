/*
 * Draws a filled person icon from a head and a body. invoke either takes the skip path or fetches
 * the vector kept in the static PersonIcon.cached. On first use it builds and stores that vector,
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
import icons.PersonIcon;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class PersonIconContent implements Function2{

    public static final PersonIconContent instance = new PersonIconContent();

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

            ImageVector imageVector = PersonIcon.cached;

            // The vector is built once and cached
            if(imageVector == null) {
                // The builder receives the name Filled.Person and four 24f values, and every point
                // below stays within 0..24.
                ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.Person", 24f, 24f, 24f, 24f, 0, 0, false, 96);

                EmptyList emptyPath = EmptyPathData.empty;
                int strokeCap = 0;
                SolidColor solidColor = new SolidColor(ColorValues.black);
                int strokeJoin = 2;

                // From the startAt point (12,12), one curve and three reflective curves pass
                // (16,8), (12,4) and (8,8) and return to (12,12). This makes a closed round shape
                // of radius 4 centred on (12,8).
                PathBuilder pathBuilder = PathBuilderFactory.startAt(12f, 12f);
                pathBuilder.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                pathBuilder.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                pathBuilder.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f);
                pathBuilder.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                pathBuilder.close();
                // The body starts at (12,14), curves out to (4,18), drops 2 to (4,20), runs 16
                // across to (20,20), rises 2 to (20,18) and curves back to (12,14).
                pathBuilder.moveTo(12f, 14f);
                pathBuilder.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4f);
                pathBuilder.verticalLineToRelative(2f);
                pathBuilder.horizontalLineToRelative(16f);
                pathBuilder.verticalLineToRelative(-2f);
                pathBuilder.curveToRelative(0.0f, -2.66f, -5.33f, -4f, -8.0f, -4f);
                pathBuilder.close();

                List list2 = pathBuilder.nodes;

                ImageVector.Builder.a(imageVectorBuilder, list2, solidColor, null, 1.0f, strokeCap, strokeJoin, 1);
                imageVector = imageVectorBuilder.build();

                PersonIcon.cached = imageVector;
            }

            IconComponent.Icon(imageVector, null, null, 0L, composer, 48, 12);
        }
        else{
            composer.y();
        }

        return Unit.INSTANCE;
    }
}
