/*
 * A click handler that records a take-photo button event and then asks for the camera permission.
 */
package app.projects

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import app.analytics2.ButtonClickedEvent

class CameraPermissionRequest(
    private val viewModel: ProjectViewModel,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
    ) : () -> Unit {
        override fun invoke() {
            // The event is recorded before the launch, so it is logged whatever the permission
            // result turns out to be.
            viewModel.tracker.track(ButtonClickedEvent(ButtonClickedEvent.ButtonType.TakePhoto.INSTANCE))
            launcher.launch(Manifest.permission.CAMERA)
        }
    }
