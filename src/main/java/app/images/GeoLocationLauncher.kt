/*
 * Runs GeoLocationWorker for one image on the IO dispatcher inside the caller's scope and returns
 * its Job, so the caller can cancel or join it.
 */
package app.images

import app.localimage.LocalImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public class GeoLocationLauncher(
    private val image: LocalImage,
    private val params: MediaStorePhotoRepository
) {
    public fun launch(scope: CoroutineScope): Job {
        return scope.launch(Dispatchers.IO) {
            GeoLocationWorker(image, params).run()
        }
    }
}
