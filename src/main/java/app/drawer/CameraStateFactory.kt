package app.drawer

import com.google.maps.android.compose.CameraPositionState

/**
 * [CameraStateFactory] creates and initializes a [CameraPositionState] for the Google Map.
 *
 * This factory applies a [CameraInitializer] to set the initial camera position and zoom level
 * when the map is first loaded.
 *
 * @param initializer Sets the initial state of the camera position.
 */
class CameraStateFactory(val initializer: CameraInitializer) :
    () -> CameraPositionState {
    /**
     * Each call builds a new state. The initializer works as an apply receiver because it takes a
     * CameraPositionState.
     */
    override fun invoke(): CameraPositionState {
        return CameraPositionState().apply(initializer)
    }
}
