/*
 * Moves a map camera to a target coordinate at zoom 16 and places a marker there.
 * MoveCameraToLocation wraps this as a suspend block run with a coroutine scope.
 */
package app.drawer

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState
import kotlinx.coroutines.CoroutineScope

suspend fun moveCameraToLocation(
    cameraState: CameraPositionState,
    target: LatLng,
    markerState: MarkerState
) {
    // move jumps to the new position at once, with no animation. The marker is set only after this
    // call returns.
    cameraState.move(
        CameraUpdateFactory.newCameraPosition(
            CameraPosition.fromLatLngZoom(target, 16.0f)
        )
    )
    markerState.position = target
}

/**
 * The effect MapWithSettings launches whenever the position changes.
 */
class MoveCameraToLocation(
    private val cameraState: CameraPositionState,
    private val target: LatLng,
    private val markerState: MarkerState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored. Target and states are fixed when the object is built.
     */
    override suspend fun invoke(scope: CoroutineScope) = moveCameraToLocation(cameraState, target, markerState)
}
