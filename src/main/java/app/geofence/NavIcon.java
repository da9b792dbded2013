/*
 * Defines three fixed destinations as nested subclasses, each exposing one static instance.
 * DefaultIcon takes its vector from IconBuilderFactory. InsightsIcon and TimelineIcon read a
 * holder's cached vector in their static initializers and build one path by path only when the
 * cache is null, storing it for reuse. Each instance pairs its vector with a resource id and a
 * composable from ComposableSingletons, which other code reads through the public final fields.
 */
package app.geofence;

import app.compose.lambda.ComposableLambda;
import app.graphics.EmptyPathData;
import app.graphics.ImageVector;
import app.graphics.PathBuilder;
import app.icons.IconBuilderFactory;
import app.icons.InsightsIconHolder;
import app.icons.PathBuilderFactory;
import app.icons.TimelineIconHolder;
import app.theme.ColorValues;
import app.theme.SolidColor;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

/**
 * A navigation destination's icon, content description resource and content.
 */
public abstract class NavIcon {
    public final ImageVector imageVector;
    /**
     * String resource id; IconTextContent resolves it through StringResources.stringResource to
     * produce the visible label.
     */
    public final int contentDescriptionResId;
    /**
     * Typed as a function of composer and flags returning Unit, so callers can invoke the content
     * directly.
     */
    public final Function2<? super Composer, ? super Integer, Unit> content;

    public NavIcon(ImageVector imageVector, int contentDescriptionResId, ComposableLambda content) {
        this.imageVector = imageVector;
        this.contentDescriptionResId = contentDescriptionResId;
        // The generic part of this cast is unchecked; at runtime only the Function2 type is
        // checked.
        this.content = (Function2<? super Composer, ? super Integer, Unit>) (Function2) content;
    }

    public NavIcon() {
        // Always fails with NullPointerException, so every instance has to come through the
        // three-argument constructor.
        throw null;
    }

    public static final class DefaultIcon extends NavIcon {
        /**
         * Built once, when DefaultIcon is initialized; unlike the other two icons, no holder cache
         * is consulted.
         */
        public static final NavIcon.DefaultIcon icon = new NavIcon.DefaultIcon(IconBuilderFactory.defaultIcon(), 2131886115, ComposableSingletons.composable1);

        public DefaultIcon(ImageVector imageVector, int contentDescriptionResId, ComposableLambda content) {
            super(imageVector, contentDescriptionResId, content);
        }
    }

    public static final class InsightsIcon extends NavIcon {
        /**
         * Assigned by the static block below, which runs once when InsightsIcon is initialized.
         */
        public static final NavIcon.InsightsIcon insightsIcon;

        static {
            // The vector is built once and cached in the holder
            ImageVector icon = InsightsIconHolder.cachedIcon;
            // A non-null cached vector skips all of the building below and is reused as is.
            if (icon == null) {
                // The path coordinates below lie on the same 0-to-24 scale as the 24.0 values
                // passed here.
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Insights", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                EmptyList emptyPath = EmptyPathData.empty;
                long color;
                // The color is kept in a local and reused for the second and third fills, so all
                // three shapes share one value.
                SolidColor fill = new SolidColor(color = ColorValues.defaultFill);
                // Relative steps chain off the current point. From (21, 8), the first curve ends
                // at (19.07, 10.51), and the next line moves to (15.52, 14.07).
                PathBuilder path = PathBuilderFactory.startPath(21.0F, 8.0F);
                path.curveToRelative(-1.45F, 0.0F, -2.26F, 1.44F, -1.93F, 2.51F);
                path.lineToRelative(-3.55F, 3.56F);
                path.curveToRelative(-0.3F, -0.09F, -0.74F, -0.09F, -1.04F, 0.0F);
                path.lineToRelative(-2.55F, -2.55F);
                path.curveTo(12.27F, 10.45F, 11.46F, 9.0F, 10.0F, 9.0F);
                path.curveToRelative(-1.45F, 0.0F, -2.27F, 1.44F, -1.93F, 2.52F);
                path.lineToRelative(-4.56F, 4.55F);
                path.curveTo(2.44F, 15.74F, 1.0F, 16.55F, 1.0F, 18.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.curveToRelative(1.45F, 0.0F, 2.26F, -1.44F, 1.93F, -2.51F);
                path.lineToRelative(4.55F, -4.56F);
                path.curveToRelative(0.3F, 0.09F, 0.74F, 0.09F, 1.04F, 0.0F);
                path.lineToRelative(2.55F, 2.55F);
                path.curveTo(12.73F, 16.55F, 13.54F, 18.0F, 15.0F, 18.0F);
                path.curveToRelative(1.45F, 0.0F, 2.27F, -1.44F, 1.93F, -2.52F);
                path.lineToRelative(3.56F, -3.55F);
                path.curveTo(21.56F, 12.26F, 23.0F, 11.45F, 23.0F, 10.0F);
                path.curveTo(23.0F, 8.9F, 22.1F, 8.0F, 21.0F, 8.0F);
                path.close();
                // Appends the nodes collected so far with this fill; the remaining arguments are
                // passed as given.
                ImageVector.Builder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                SolidColor secondFill = new SolidColor(color);
                // Seven relative lines from (15, 9) end at (14.08, 6.93), and close adds the
                // eighth edge back to the start.
                PathBuilder secondPath = new PathBuilder();
                secondPath.moveTo(15.0F, 9.0F);
                secondPath.lineToRelative(0.94F, -2.07F);
                secondPath.lineToRelative(2.06F, -0.93F);
                secondPath.lineToRelative(-2.06F, -0.93F);
                secondPath.lineToRelative(-0.94F, -2.07F);
                secondPath.lineToRelative(-0.92F, 2.07F);
                secondPath.lineToRelative(-2.08F, 0.93F);
                secondPath.lineToRelative(2.08F, 0.93F);
                secondPath.close();
                ImageVector.Builder.addPath(builder, secondPath.nodes, secondFill, null, 1.0F, 0, 2, 1.0F);
                SolidColor thirdFill = new SolidColor(color);
                PathBuilder thirdPath = new PathBuilder();
                // Same pattern as the second shape: seven lines from (3.5, 11) end at (3, 9)
                // before close returns to the start.
                thirdPath.moveTo(3.5F, 11.0F);
                thirdPath.lineToRelative(0.5F, -2.0F);
                thirdPath.lineToRelative(2.0F, -0.5F);
                thirdPath.lineToRelative(-2.0F, -0.5F);
                thirdPath.lineToRelative(-0.5F, -2.0F);
                thirdPath.lineToRelative(-0.5F, 2.0F);
                thirdPath.lineToRelative(-2.0F, 0.5F);
                thirdPath.lineToRelative(2.0F, 0.5F);
                thirdPath.close();
                ImageVector.Builder.addPath(builder, thirdPath.nodes, thirdFill, null, 1.0F, 0, 2, 1.0F);
                icon = builder.build();
                // Storing the vector makes the next check of the holder find it non-null.
                InsightsIconHolder.cachedIcon = icon;
            }
            // Receives either the cached vector or the one just built.
            insightsIcon = new NavIcon.InsightsIcon(icon, 2131886775, ComposableSingletons.composable2);
        }

        public InsightsIcon(ImageVector imageVector, int contentDescriptionResId, ComposableLambda content) {
            super(imageVector, contentDescriptionResId, content);
        }
    }

    public static final class TimelineIcon extends NavIcon {
        public static final NavIcon.TimelineIcon timelineIcon;

        static {
            // The vector is built once and cached in the holder
            ImageVector icon = TimelineIconHolder.cachedIcon;
            // As in InsightsIcon, a cached vector is reused and the builder runs only when the
            // holder is empty.
            if (icon == null) {
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Timeline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                EmptyList emptyPath = EmptyPathData.empty;
                SolidColor fill = new SolidColor(ColorValues.defaultFill);
                // A single closed outline. From (23, 8), the first curve ends at (21, 10), the
                // second at (20.49, 9.93), and the line then reaches (16.93, 13.48).
                PathBuilder path = PathBuilderFactory.startPath(23.0F, 8.0F);
                path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                path.curveToRelative(-0.18F, 0.0F, -0.35F, -0.02F, -0.51F, -0.07F);
                path.lineToRelative(-3.56F, 3.55F);
                path.curveTo(16.98F, 13.64F, 17.0F, 13.82F, 17.0F, 14.0F);
                path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(-2.0F, -0.9F, -2.0F, -2.0F);
                path.curveToRelative(0.0F, -0.18F, 0.02F, -0.36F, 0.07F, -0.52F);
                path.lineToRelative(-2.55F, -2.55F);
                path.curveTo(10.36F, 10.98F, 10.18F, 11.0F, 10.0F, 11.0F);
                path.reflectiveCurveToRelative(-0.36F, -0.02F, -0.52F, -0.07F);
                path.lineToRelative(-4.55F, 4.56F);
                path.curveTo(4.98F, 15.65F, 5.0F, 15.82F, 5.0F, 16.0F);
                path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(-2.0F, -0.9F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                path.curveToRelative(0.18F, 0.0F, 0.35F, 0.02F, 0.51F, 0.07F);
                path.lineToRelative(4.56F, -4.55F);
                path.curveTo(8.02F, 9.36F, 8.0F, 9.18F, 8.0F, 9.0F);
                path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                path.curveToRelative(0.0F, 0.18F, -0.02F, 0.36F, -0.07F, 0.52F);
                path.lineToRelative(2.55F, 2.55F);
                path.curveTo(14.64F, 12.02F, 14.82F, 12.0F, 15.0F, 12.0F);
                path.reflectiveCurveToRelative(0.36F, 0.02F, 0.52F, 0.07F);
                path.lineToRelative(3.55F, -3.56F);
                path.curveTo(19.02F, 8.35F, 19.0F, 8.18F, 19.0F, 8.0F);
                path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                path.reflectiveCurveTo(23.0F, 6.9F, 23.0F, 8.0F);
                path.close();
                // Only this one path is added, while InsightsIcon adds three.
                ImageVector.Builder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                icon = builder.build();
                TimelineIconHolder.cachedIcon = icon;
            }
            // Assigned once when TimelineIcon is initialized, using composable3.
            timelineIcon = new NavIcon.TimelineIcon(icon, 2131886367, ComposableSingletons.composable3);
        }

        public TimelineIcon(ImageVector imageVector, int contentDescriptionResId, ComposableLambda content) {
            super(imageVector, contentDescriptionResId, content);
        }
    }
}
