package app.drawer

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

/**
 * [CameraInitializer] sets the initial camera position and zoom level for the Google Map.
 *
 * This class is used as the initialization block of `rememberCameraPositionState` so that
 * the camera focuses on the required location.
 *
 * @param location The `LatLng` coordinates representing the target location to center the camera on.
 */
class CameraInitializer(val location: LatLng) : (CameraPositionState) -> Unit {
    /**
     * Zoom 16 is the same level moveCameraToLocation uses, so the first view and later moves
     * match.
     */
    override fun invoke(state: CameraPositionState) {
        state.position = CameraPosition.fromLatLngZoom(location, 16.0f)
    }
}
