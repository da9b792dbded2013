/*
 * Registers three activity-result launchers against an ActivityResultRegistry when the observed
 * lifecycle is created: a multi-image picker, a multi-document opener and a camera capture. Their
 * results reach selectionCallback through small callback classes that cast back to this object. A
 * camera result carries only a success flag, so inputUriPhotoTaken must hold the output URI before
 * the camera launcher starts; the photo callback reads it on success.
 */
package app.ui.mediapicker

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class MediaPickerLauncher(private val registry: ActivityResultRegistry, val selectionCallback: MediaSelectionListener) : DefaultLifecycleObserver {
    /**
     * PhotoTakenCallback reads this after a successful capture; reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var inputUriPhotoTaken: Uri

    private lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    private lateinit var galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var documentLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Registration must happen here, before the owner reaches STARTED, or the registry throws
     * IllegalStateException. The distinct keys let each result find its launcher after recreation.
     */
    override fun onCreate(owner: LifecycleOwner) {
        galleryLauncher = registry.register("GALLERY_PICKER", owner, ActivityResultContracts.PickMultipleVisualMedia(), MediaSelectedCloseCallback(this))
        documentLauncher = registry.register("DOCUMENT_PICKER", owner, ActivityResultContracts.OpenMultipleDocuments(), MediaSelectedCallback(this))
        registerTakePicture(owner)
    }

    private fun registerTakePicture(owner: LifecycleOwner) {
        cameraLauncher = registry.register("TAKE_PICTURE", owner, ActivityResultContracts.TakePicture(), PhotoTakenCallback(this))
    }

    /**
     * The remaining hooks do nothing; the registry unregisters these launchers itself when the
     * owner is destroyed.
     */
    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
