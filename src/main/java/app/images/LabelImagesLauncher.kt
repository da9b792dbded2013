/*
 * Runs LabelImagesWorker for one image on the IO dispatcher within the given scope and returns the
 * started Job.
 */
package app.images

import app.localimage.LocalImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public class LabelImagesLauncher(
    private val image: LocalImage,
    private val params: MediaStorePhotoRepository
) {
    public fun launch(scope: CoroutineScope): Job {
        return scope.launch(Dispatchers.IO) {
            LabelImagesWorker(image, params).run()
        }
    }
}
