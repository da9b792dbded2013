/*
 * Handles the camera capture result and also serves as a map marker-click listener, casting owner
 * to whichever type each role needs.
 */
package app.ui.mediapicker

import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.MapApplier

class PhotoTakenCallback(private val owner: Any) : ActivityResultCallback<Boolean>, GoogleMap.OnMarkerClickListener {
    override fun onActivityResult(result: Boolean) {
        val launcher = owner as MediaPickerLauncher
        // TakePicture yields true only when an image was saved to the given URI; a false result or
        // a cancel reports nothing.
        if (result) {
            launcher.selectionCallback.onPhotoTaken(launcher.inputUriPhotoTaken)
        }
    }

    /**
     * The return value tells the map whether this click was consumed.
     */
    override fun onMarkerClick(marker: Marker): Boolean = MapApplier.a(owner as MapApplier, marker)

}
