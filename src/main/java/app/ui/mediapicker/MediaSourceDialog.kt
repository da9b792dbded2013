/*
 * Builds a bottom-sheet dialog with three attachment choices: take a photo, pick media or pick a
 * document. Each row's label can be replaced by the matching entry of titles. Each click goes to
 * the AttachmentActionListener, and then the dialog dismisses itself.
 */
package app.ui.mediapicker

import android.content.Context
import android.net.Uri
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

class MediaSourceDialog(context: Context, inputPhotoTaken: Uri, titles: List<String>, action: AttachmentActionListener) : BottomSheetDialog(context) {
    init {
        setContentView(2131493056)
        // findViewById returns null for an id missing from the layout, so every row below is
        // treated as optional.
        val actionTakePhoto: TextView? = findViewById(2131296568)
        val actionSelectMedia: TextView? = findViewById(2131296570)
        val actionSelectDocument: TextView? = findViewById(2131296569)
        // titles is positional: 0 is photo, 1 is media and 2 is document. A list of size 1 leaves
        // the last two rows with their layout text.
        val titleTakePhoto = titles.getOrNull(0)
        if (titleTakePhoto != null && actionTakePhoto != null) {
            actionTakePhoto.setText(titleTakePhoto)
        }
        val titleSelectMedia = titles.getOrNull(1)
        if (titleSelectMedia != null && actionSelectMedia != null) {
            actionSelectMedia.setText(titleSelectMedia)
        }
        val titleSelectDocument = titles.getOrNull(2)
        if (titleSelectDocument != null && actionSelectDocument != null) {
            actionSelectDocument.setText(titleSelectDocument)
        }
        // inputPhotoTaken is fixed when the dialog is built, so every tap reports that same URI.
        actionTakePhoto?.setOnClickListener(TakePhotoClickListener(action, inputPhotoTaken, this))
        actionSelectMedia?.setOnClickListener(SelectMediaClickListener(action, this))
        actionSelectDocument?.setOnClickListener(SelectDocumentClickListener(action, this))
        // A back press cancels the dialog without notifying action.
        setCancelable(true)
    }
}
