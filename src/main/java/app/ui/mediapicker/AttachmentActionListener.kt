package app.ui.mediapicker

import android.net.Uri

/**
 * What MediaSourceDialog's three rows do: take a photo into the given Uri, pick media, or pick a
 * document.
 */
interface AttachmentActionListener {
    fun onTakePhotoClicked(photoUri: Uri)

    fun onSelectMediaClicked()

    fun onSelectDocumentClicked()
}
