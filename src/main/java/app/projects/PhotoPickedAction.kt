/*
 * When given true, creates a capture Uri, stores it in the shared ref and launches with it; false
 * is ignored.
 */
package app.projects

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import app.capture.CaptureUriFactory
import kotlin.jvm.internal.Ref

class PhotoPickedAction(
    private val uriRef: Ref.ObjectRef<Uri>,
    private val context: Context,
    private val launcher: ActivityResultLauncher<Uri>
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            val uri = CaptureUriFactory.createCaptureUri(context)
            // The Uri is set before launching so that an UploadPhotoAction sharing this ref can
            // find it.
            uriRef.element = uri
            launcher.launch(uri)
        }
    }
}
