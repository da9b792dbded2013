/*
 * Serves as both the gallery-picker result callback and a map info-window close listener, casting
 * owner to whichever type each role needs.
 */
package app.ui.mediapicker

import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.MapApplier

import android.net.Uri

class MediaSelectedCloseCallback(private val owner: Any) : ActivityResultCallback<List<Uri?>>, GoogleMap.OnInfoWindowCloseListener {
    override fun onActivityResult(result: List<Uri?>) {
        // The cast throws if owner is not a MediaPickerLauncher; the possibly empty list is
        // forwarded unchanged.
        val launcher = owner as MediaPickerLauncher
        launcher.selectionCallback.onMediaSelected(result)
    }

    override fun onInfoWindowClose(marker: Marker) {
        MapApplier.g(owner as MapApplier, marker)
    }

}
