/*
 * Stores latitude, longitude and zoom and repeats the MapViewKt.MapScreen call with them whenever
 * invoked with a Composer. The stored changed mask is given bit 0 and converted by Y.j_2.d, while
 * defaults is passed through untouched.
 */
package app.drawer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DiagramContent implements Function2 {
    public final double latitude;
    public final double longitude;
    public final double zoom;
    public final int changed;
    public final int defaults;

    public DiagramContent(double latitude, double longitude, double zoom, int changed, int defaults) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        flagsArg.getClass();
        // A stored 0 becomes 1 here; for a null flags argument the getClass call above throws
        // first.
        final int changed = this.changed | 1;
        final double latitude = this.latitude;
        final double longitude = this.longitude;
        final double zoom = this.zoom;
        final int defaults = this.defaults;
        // defaults goes straight through, unlike changed, so its bits reach MapScreen exactly as
        // captured.
        MapViewKt.MapScreen(latitude, longitude, zoom, composer, Y.j_2.d(changed), defaults);
        return Unit.INSTANCE;
    }
}
