/*
 * Click handler for the document row: it notifies the listener first, then dismisses the dialog.
 */
package app.ui.mediapicker

import android.view.View

class SelectDocumentClickListener(private val action: AttachmentActionListener, private val dialog: MediaSourceDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        action.onSelectDocumentClicked()
        dialog.dismiss()
    }
}
