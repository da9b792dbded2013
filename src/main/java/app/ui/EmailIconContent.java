/*
 * Draws a filled email icon. invoke either takes the skip path or fetches the vector kept in the
 * static EmailIcon.cached. On first use it builds and stores that vector, then passes it to
 * IconComponent.Icon. Later calls reuse the stored vector instead of rebuilding the path.
 */
package app.ui;

import app.layout.overlay.IconComponent;
import vector.ImageVector;
import vector.EmptyPathData;
import graphics.SolidColor;
import graphics.ColorValues;
import vector.PathBuilder;
import icons.EmailIcon;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class EmailIconContent implements Function2{

    public static final EmailIconContent instance = new EmailIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg){

        int changed = ((Number)changedArg).intValue();

        boolean skipping = false;

        Composer composer = (Composer)composerArg;

        // Nothing changed and the composer may skip this group
        if((changed & 3) == 2 && composer.s()) {
            // The flag's low two bits must equal 2 for composer.s to be consulted. Flags 2 and 6
            // reach it, since 6 & 3 = 2, while 0, 1 and 3 always draw.
            skipping = true;
        }
        if(!skipping) {

            ImageVector imageVector = EmailIcon.cached;

            // The vector is built once and cached
            if(imageVector == null) {
                // The builder receives the name Filled.Email and four 24f values, and every point
                // below stays within 0..24 on both axes.
                ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.Email", 24f, 24f, 24f, 24f, 0, 0, false, 96);

                EmptyList emptyPath = EmptyPathData.empty;
                int strokeCap = 0;
                SolidColor solidColor = new SolidColor(ColorValues.black);
                int strokeJoin = 2;

                PathBuilder pathBuilder = new PathBuilder();
                // The first subpath traces a rectangle from (2,4) to (22,20) with corners rounded
                // by about 2 units. Its corner curves run (4,4) to (2.01,6), (2,18) to (4,20),
                // (20,20) to (22,18), and (22,6) back to (20,4).
                pathBuilder.moveTo(20f, 4f);
                pathBuilder.lineTo(4f, 4f);
                pathBuilder.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2f);
                pathBuilder.lineTo(2f, 18f);
                pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2f, 2f, 2f);
                pathBuilder.horizontalLineToRelative(16f);
                pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2f, -2f);
                pathBuilder.lineTo(22f, 6f);
                pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2f, -2f, -2f);
                pathBuilder.close();
                // The second subpath is a closed band 2 units tall. Its lower edge runs (20,8),
                // (12,13), (4,8) and its upper edge (4,6), (12,11), (20,6);
                // verticalLineToRelative(2) then returns it to (20,8).
                pathBuilder.moveTo(20f, 8f);
                pathBuilder.lineToRelative(-8f, 5f);
                pathBuilder.lineToRelative(-8f, -5f);
                pathBuilder.lineTo(4f, 6f);
                pathBuilder.lineToRelative(8f, 5f);
                pathBuilder.lineToRelative(8f, -5f);
                pathBuilder.verticalLineToRelative(2f);
                pathBuilder.close();

                ArrayList arrayList = pathBuilder.nodes;

                ImageVector.Builder.a(imageVectorBuilder, arrayList, solidColor, null, 1.0f, strokeCap, strokeJoin, 1);
                imageVector = imageVectorBuilder.build();

                // The field is assigned only after build returns. If building throws, the field
                // stays null and the next call tries again.
                EmailIcon.cached = imageVector;
            }

            IconComponent.Icon(imageVector, null, null, 0L, composer, 48, 12);
        }
        else{
            composer.y();
        }

        return Unit.INSTANCE;
    }
}
