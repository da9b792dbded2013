/*
 * Keeps a map position and zoom level and repeats the MapViewKt.MapWithSettings call with them
 * whenever invoked with a Composer.
 */
package app.drawer;

import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapMarkerContent implements Function2 {
    public final LatLng position;
    public final double zoom;
    public final int changed;

    public MapMarkerContent(LatLng position, double zoom, int changed) {
        this.position = position;
        this.zoom = zoom;
        this.changed = changed;
    }
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Only a null flags argument has an effect here, by throwing NullPointerException.
        flagsArg.getClass();
        // For example, a stored mask of 2 becomes 3 before Y.j_2.d converts it.
        final int changed = this.changed | 1;
        final double zoom = this.zoom;
        final LatLng position = this.position;
        MapViewKt.MapWithSettings(position, zoom, composer, Y.j_2.d(changed));
        return Unit.INSTANCE;
    }
}
