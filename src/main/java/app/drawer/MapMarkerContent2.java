/*
 * Map content lambda that shows either a filled circle around position or a marker bound to
 * markerState, never both. The sign of radius picks the branch, and each branch sits inside its
 * own composer.M group with a distinct integer key, closed by composer.D. The changed argument and
 * composer.s() decide whether the whole body is skipped.
 */
package app.drawer;

import app.ui.ScrimColors;

import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.CircleKt;
import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapMarkerContent2 implements Function2 {
    public final double radius;
    public final LatLng position;
    public final MarkerState markerState;

    public MapMarkerContent2(double radius, LatLng position, MarkerState markerState) {
        this.radius = radius;
        this.position = position;
        this.markerState = markerState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.s()) {
            // A positive radius is drawn as a circle, otherwise a marker is shown
            if (this.radius > 0.0d) {
                // Worked cases: radius 0.5 draws the circle; radius 0.0 or -3.0 falls to the
                // marker branch.
                composer.M(969761540);
                LatLng latLng = this.position;
                long fillColor = ScrimColors.translucentHalf;
                // Fill uses ScrimColors.translucentHalf and the stroke uses
                // ScrimColors.translucentNearlyOpaque; radius goes into the maps-compose Circle
                // radius slot, which is in metres.
                CircleKt.Circle_rQ_Q3OA(latLng, false, fillColor, this.radius, ScrimColors.translucentNearlyOpaque, null, 0.0f, null, false, 0.0f, null, composer, 24960, 0, 2018);
                composer.D();
            } else {
                composer.M(969996644);
                MarkerState markerState = this.markerState;
                int stableFlags = MarkerState.$stable;
                // MarkerState.$stable is passed as the changed flags, so the marker's stability
                // bits come from the library's own value.
                MarkerKt.Marker_qld6geY(markerState, null, 0.0f, 0L, false, false, null, 0L, 0.0f, null, null, null, false, 0.0f, null, null, null, null, composer, stableFlags, 0, 262142);
                composer.D();
            }
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
