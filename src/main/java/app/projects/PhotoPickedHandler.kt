/*
 * Handles a permission result: when granted, creates a fresh capture Uri, stores it in shared
 * Compose state, then launches the launcher with it; a denial does nothing.
 */
package app.projects

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.capture.CaptureUriFactory
import androidx.activity.result.ActivityResultLauncher

class PhotoPickedHandler(
    private val context: Context,
    private val onImagePicked: ActivityResultLauncher<Uri>,
    private val pickedImageUri: MutableState<Uri?>
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            pickedImageUri.value = CaptureUriFactory.createCaptureUri(context)
            // Falls back to Uri.EMPTY if the stored value is null.
            onImagePicked.launch(pickedImageUri.value ?: Uri.EMPTY)
        }
    }
}
