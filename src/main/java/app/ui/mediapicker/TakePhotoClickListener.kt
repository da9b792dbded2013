/*
 * Click handler for the camera row: it reports the URI fixed at construction, then dismisses the
 * dialog.
 */
package app.ui.mediapicker

import android.net.Uri
import android.view.View

class TakePhotoClickListener(private val action: AttachmentActionListener, private val photoUri: Uri, private val dialog: MediaSourceDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        action.onTakePhotoClicked(photoUri)
        dialog.dismiss()
    }
}
