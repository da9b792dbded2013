package app.ui.mediapicker

import android.net.Uri
import androidx.lifecycle.o_2

class MediaPickerLauncher(private val registry: f.f_2, val selectionCallback: MediaSelectionListener) : androidx.lifecycle.f_2 {
    /**
     * Must be assigned before a true camera result arrives; PhotoTakenCallback reads it, and an
     * unset lateinit throws.
     */
    lateinit var inputUriPhotoTaken: Uri

    private lateinit var cameraLauncher: f.h_2
    private lateinit var galleryLauncher: f.c_2<f.l_2>
    private lateinit var documentLauncher: f.c_2<Array<String>>

    /**
     * All three launchers are lateinit and only assigned here; each registers under its own fixed
     * key.
     */
    override fun g(owner: o_2) {
        galleryLauncher = registry.c("GALLERY_PICKER", owner, g.f_2(), MediaSelectedCloseCallback(this))
        documentLauncher = registry.c("DOCUMENT_PICKER", owner, g.c_2(), MediaSelectedCallback(this))
        registerTakePicture(owner)
    }

    private fun registerTakePicture(owner: o_2) {
        cameraLauncher = registry.c("TAKE_PICTURE", owner, g.o_2(), PhotoTakenCallback(this))
    }

    /**
     * The remaining callbacks intentionally do nothing.
     */
    override fun e(owner: o_2) {
    }

    override fun t(owner: o_2) {
    }

    override fun z(owner: o_2) {
    }

    override fun p(owner: o_2) {
    }

    override fun i(owner: o_2) {
    }
}
