package app.images

import android.Manifest
import android.os.Build
import app.localimage.ImageWithLabels
import app.localimage.LocalImage
import app.localimage.LocalImageListLiveData
import com.firebase.geofire.GeoLocation
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * The photos of the device's gallery as the app keeps them: scanned from the media store into the
 * local database, located from their EXIF data, labelled, and found near a place.
 */
interface MediaRepository {
    suspend fun deletePhoto(reference: String)

    fun getAllPhotos(): Flow<List<ImageWithLabels>>

    /** The images still waiting for their location. */
    suspend fun insertPhotos(): List<LocalImage>

    suspend fun labelPhoto(image: LocalImage)

    /** Reads the image's location from its EXIF data and stores it. */
    suspend fun updatePhoto(image: LocalImage)

    fun getPhotoPage(id: Int): Flow<ImageWithLabels>

    fun getPhotoPager(): LocalImageListLiveData

    fun queryNearby(location: GeoLocation, dateRange: Pair<Date?, Date?>?): NearbyPhotosFlow

    suspend fun saveLabels()

    /** Copies the media store's images into the local database; returns how many were new. */
    suspend fun countScannedPhotos(): Int

    companion object {
        /** What reading the gallery's images and their locations needs on this release. */
        val requiredPermissionsForReadingMediaFiles: List<String> =
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                    listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION)
                else -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
    }
}
