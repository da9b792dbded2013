/*
 * Defers GeofenceScreens.checkGeofencePermissions until it is invoked with a Composer; at that
 * point the stored flags, with bit 1 ORed in and run through j_2.d, become the call's flags
 * argument.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import Y.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {
    public final int changedFlags;

    public PreviewContent(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = j_2.d(this.changedFlags | 1);
        GeofenceScreens.checkGeofencePermissions(composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
