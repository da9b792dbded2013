/*
 * Reads an image's EXIF location, computes a geohash for it, and writes the updated LocalImage
 * back through the repository's DAO. Images with no coordinates are saved at 0,0 with that point's
 * geohash.
 */
package app.images

import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import app.localimage.LatLong
import app.localimage.LocalImage
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation

public class GeoLocationWorker(
    private val image: LocalImage,
    private val params: MediaStorePhotoRepository
) {
    public suspend fun run() {
        // On Android Q and later, asking for the original bytes stops the platform from redacting
        // the EXIF location data.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.setRequireOriginal(Uri.parse(image.contentUri))
        } else {
            Uri.parse(image.contentUri)
        }

        val inputStream = params.context.contentResolver.openInputStream(uri)
        // This local shadows the LocalImage field with the ExifInterface, so the LocalImage is
        // reached through this.image below. The !! throws if the resolver returns no stream.
        val image = inputStream?.use { ExifInterface(it) }!!
        val latLng = image.latLong

        // Images without location metadata are stored at 0,0
        if (latLng == null) {
            val geoHash = GeoFireUtils.getGeoHashForLocation(GeoLocation(0.0, 0.0))
            val imageLatLong = this.image.copy(latLong =
                LatLong(false, 0.0, 0.0, geoHash)
            )
            params.database.localImageDao().update(imageLatLong)
            return
        }

        val (latitude, longitude) = latLng
        val geoHash = GeoFireUtils.getGeoHashForLocation(GeoLocation(latitude, longitude))

        val imageLatLong = this.image.copy(latLong =
            LatLong(false, latitude, longitude, geoHash)
        )

        params.database.localImageDao().update(imageLatLong)
    }
}
