/*
 * When granted, creates a capture Uri from context, stores it in hasPhoto and launches onPicked
 * with it; when denied, does nothing.
 */
package app.members.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.capture.CaptureUriFactory

class PhotoPickerLauncher(
    val context: Context,
    val onPicked: ManagedActivityResultLauncher<Uri, Boolean>,
    val hasPhoto: MutableState<Uri?>
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (granted) {
            val uri = CaptureUriFactory.createCaptureUri(context)
            hasPhoto.value = uri
            // Uri.EMPTY is launched only if hasPhoto reads null.
            onPicked.launch(hasPhoto.value ?: Uri.EMPTY)
        }
    }
}
