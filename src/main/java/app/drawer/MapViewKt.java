/*
 * Shows a Google map centred on a latitude and longitude pair, with an optional circle radius.
 * MapScreen builds the LatLng, resolves a defaulted radius to 0.0 and hands off to
 * MapWithSettings. MapWithSettings remembers a MapUiSettings state and a MarkerState, restores a
 * CameraPositionState through the library saver, passes a MoveCameraToLocation effect with the
 * position to Y.Q_2.e, renders GoogleMap with MapMarkerContent2 as its content, and passes a
 * MapSettingsUpdater to Y.Q_2.e. Both functions end by storing a lambda built from their own
 * arguments in the scope returned by composerImpl.b0().
 */
package app.drawer;

import Y.J0_2;
import Y.i1_2;
import Y.y1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.GoogleMapKt;
import com.google.maps.android.compose.MapUiSettings;
import com.google.maps.android.compose.MarkerState;

import kotlin.jvm.functions.Function2;

public final class MapViewKt {
    /**
     * flags holds three bits per parameter group after bit 0: latitude in bits 1–2, longitude in
     * bits 4–5, a constant false in bits 7–8 and radius in bits 10–11.
     */
    public static final void MapScreen(double latitude, double longitude, double radius,
                                       Composer composer, int flags, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = composer.p(-957356430);
        int paramFlags = flags;
        if ((flags & 6) == 0) {
            // Filled only when the caller left the latitude bits clear: 4 when
            // composerImpl.Q(latitude) returns true, otherwise 2.
            paramFlags |= composerImpl.Q(latitude) ? 4 : 2;
        }

        if ((flags & 48) == 0) {
            paramFlags |= composerImpl.Q(longitude) ? 32 : 16;
        }

        if ((flags & 384) == 0) {
            // The third group is filled from a literal false, not from a parameter.
            paramFlags |= composerImpl.c(false) ? 256 : 128;
        }

        double resolvedRadius = radius;
        // Bit 3 set means the radius argument was left at its default
        int defaultMask = changed & 8;
        if (defaultMask != 0) {
            // A defaulted radius sets both bits 10 and 11 (3072), so composerImpl.Q is not
            // consulted for it.
            paramFlags |= 3072;
        } else if ((flags & 3072) == 0) {
            paramFlags |= composerImpl.Q(resolvedRadius) ? 2048 : 1024;
        }

        // Worked case: latitude 2, longitude 16, false 128 and defaulted radius 3072 give 2 | 16 |
        // 128 | 3072 = 3218, and 3218 & 1171 = 1170, so the body is skipped if composerImpl.s()
        // returns true.
        if ((paramFlags & 1171) != 1170 || !composerImpl.s()) {
            if (defaultMask != 0) {
                // The default radius is 0.0, which makes MapMarkerContent2 show a marker rather
                // than a circle.
                resolvedRadius = 0.0;
            }

            // Shifting right by 3 and masking with 1008 keeps only bits 4–9: the false group lands
            // in bits 4–5 and the radius group in bits 7–8, while the longitude bits fall into
            // bits 1–2 and are masked away, so MapWithSettings computes the position bits itself.
            MapWithSettings(
                    new LatLng(latitude, longitude),
                    resolvedRadius,
                    composerImpl,
                    (paramFlags >> 3) & 1008
            );
        } else {
            composerImpl.y();
        }

        // b0() may return null, in which case nothing is stored; otherwise DiagramContent gets the
        // original flags and changed values, so a defaulted radius still resolves to 0.0 on the
        // next run.
        J0_2 updateScope = composerImpl.b0();
        if (updateScope != null) {
            updateScope.d = new DiagramContent(latitude, longitude, resolvedRadius, flags, changed);
        }
    }

    /**
     * flags groups: position in bits 1–2, a constant false in bits 4–5 and radius in bits 7–8.
     */
    public static final void MapWithSettings(LatLng position, double radius, Composer composer, int flags) {
        androidx.compose.runtime.ComposerImpl composerImpl = composer.p(1036695366);
        int paramFlags = flags;

        if ((flags & 6) == 0) {
            paramFlags |= composerImpl.l(position) ? 4 : 2;
        }

        if ((flags & 48) == 0) {
            paramFlags |= composerImpl.c(false) ? 32 : 16;
        }

        if ((flags & 384) == 0) {
            paramFlags |= composerImpl.Q(radius) ? 256 : 128;
        }

        // Worked case: all three groups unchanged give 2 | 16 | 128 = 146, and 146 & 147 = 146, so
        // only then can composerImpl.s() cause a skip.
        if ((paramFlags & 147) != 146 || !composerImpl.s()) {
            composerImpl.M(491467135);
            Object uiSettingsObj = composerImpl.f();
            // Only when f() yields Composer.a_2.a is a new MapUiSettings state built and handed to
            // E; any other value is reused as is.
            if (uiSettingsObj == Composer.a_2.a) {
                uiSettingsObj = i1_2.f(
                        new MapUiSettings(),
                        y1_2.a
                );
                composerImpl.E(uiSettingsObj);
            }

            MutableState uiSettingsState = (MutableState) uiSettingsObj;
            Object defaultArg = N4.H_2.a(491469580, composerImpl, false);
            // Same pattern for the MarkerState: it is built from position only when the slot value
            // equals Composer.a_2.a, and nothing here replaces it when position later changes.
            if (defaultArg == Composer.a_2.a) {
                defaultArg = MarkerState.Companion.invoke(position);
                composerImpl.E(defaultArg);
            }

            MarkerState markerState = (MarkerState) defaultArg;
            composerImpl.X(false);

            LatLng initialPosition = position;
            CameraInitializer cameraInitializer = new CameraInitializer(initialPosition);
            composerImpl.e(-1911106014);
            i0.r_2 cameraSaver = CameraPositionState.Companion.getSaver();
            CameraPositionState cameraState = (CameraPositionState) i0.f_2.b(
                    new Object[0],
                    cameraSaver,
                    null,
                    new CameraStateFactory(cameraInitializer),
                    composerImpl,
                    72,
                    0
            );
            composerImpl.X(false);

            composerImpl.M(491478635);
            // Uses | rather than || so composerImpl.l runs for each of the three objects on every
            // pass, whatever the earlier results.
            boolean invalidateEffect = composerImpl.l(cameraState)
                    | composerImpl.l(position)
                    | composerImpl.l(markerState);

            Object effectObj = composerImpl.f();
            // MoveCameraToLocation is rebuilt whenever any of the camera state, position or marker
            // state is reported changed, or the slot is empty.
            if (invalidateEffect || effectObj == Composer.a_2.a) {
                effectObj = new MoveCameraToLocation(cameraState, position, markerState);
                composerImpl.E(effectObj);
            }

            Function2 effect = (Function2) effectObj;
            composerImpl.X(false);

            Y.Q_2.e(composerImpl, position, effect);

            GoogleMapKt.GoogleMap(
                    androidx.compose.foundation.layout.i_2.c(Modifier.a_2.b, 1.0f),
                    false,
                    cameraState,
                    null,
                    null,
                    null,
                    null,
                    (MapUiSettings) uiSettingsState.getValue(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    (Function2) g0.b_2.d(
                            1622467040,
                            composerImpl,
                            new MapMarkerContent2(radius, position, markerState)
                    ),
                    composerImpl,
                    CameraPositionState.$stable << 6 | 6 | MapUiSettings.$stable << 21,
                    12582912,
                    130938
            );

            Boolean key = Boolean.FALSE;
            composerImpl.M(491504383);
            // True only when the false-group bits 4–6 equal 32; with 16 and a filled slot the
            // remembered MapSettingsUpdater is kept.
            boolean uiChanged = (paramFlags & 112) == 32;
            Object uiEffectObj = composerImpl.f();
            if (uiChanged || uiEffectObj == Composer.a_2.a) {
                uiEffectObj = new MapSettingsUpdater(uiSettingsState, false);
                composerImpl.E(uiEffectObj);
            }

            Function2 uiEffect = (Function2) uiEffectObj;
            composerImpl.X(false);

            // The key is the constant Boolean.FALSE, not a parameter.
            Y.Q_2.e(composerImpl, key, uiEffect);

        } else {
            composerImpl.y();
        }

        J0_2 updateScope = composerImpl.b0();
        if (updateScope != null) {
            // MapMarkerContent gets the original flags, not paramFlags.
            updateScope.d = new MapMarkerContent(position, radius, flags);
        }
    }
}
