/*
 * Labels one image with ML Kit's default labeler and stores each returned label, with its
 * confidence, against the image's id. IO failures are logged, not thrown.
 */
package app.images

import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.localimage.LocalImage
import app.localimage.ImageLabel as LocalImageLabel
import app.tasks.await
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.label.ImageLabeling
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions
import java.io.IOException

public class LabelImagesWorker(
    private val image: LocalImage,
    private val params: MediaStorePhotoRepository
) {
    public suspend fun run() {
        try {
            // On Android Q and later, this asks for the original, unredacted file, as
            // GeoLocationWorker does.
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.setRequireOriginal(Uri.parse(image.contentUri))
            } else Uri.parse(image.contentUri)

            val inputImage = InputImage.fromFilePath(params.context, uri)
            val detector = ImageLabeling.getClient(ImageLabelerOptions.DEFAULT_OPTIONS)
            // The labeler is closed after this call. A null result throws a NullPointerException,
            // which the IOException handler does not catch.
            val result = detector.use { it.process(inputImage).await(LabelCallback(params)).value()!! }

            result.forEach { label ->
                params.database.imageLabelDao()
                    .insertLabel(
                        LocalImageLabel(0, image.id, label.text, label.confidence.toDouble())
                    )
            }

            params.logger.log("inserted image result: $result")
        } catch (exception: IOException) {
            params.logger.logError(RuntimeException("could not label image", exception))
        }
    }
}
