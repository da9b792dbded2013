/*
 * Merges the per-geohash DAO flows from queryNearby into one list of ProjectImage results. Each
 * emission keeps only photos within 50 m of the center, pairs each photo with its distance and
 * sorts them nearest first.
 */
package app.images

import app.localimage.LocalImage
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class NearbyPhotosFlow(
    private val flows: Array<Flow<List<LocalImage>>>,
    private val center: GeoLocation,
    private val repository: MediaStorePhotoRepository) : Flow<List<ProjectImage>> {

    override suspend fun collect(collector: FlowCollector<List<ProjectImage>>) {
        // combine emits only after every range flow has produced a list, then again whenever any
        // one of them changes, each time using the latest list from each flow.
        combine(*flows) { latestP ->

            val goodlikelihood = latestP.flatMap { fencePhotos ->
                fencePhotos.mapNotNull { localImage ->

                    val coordinate = localImage.latLong
                    val latitude = coordinate.latitude
                    val longitude = coordinate.longitude
                    // A 0.0 coordinate marks a missing location, such as the placeholder stored on
                    // Android Q and later, so the photo is logged and dropped.
                    if (latitude == 0.0 || longitude == 0.0) {
                        repository.logger.warn("Photo has no location")
                        null
                    } else {
                        val position = GeoLocation(latitude, longitude)
                        val distance: Double = GeoFireUtils.getDistanceBetween(position, center)

                        // Keep only photos within 50 m
                        if (distance <= 50.0) {
                            ProjectImage(localImage, distance)
                        } else null
                    }
                }
            }
            // Ascending distance puts the closest photo first.
            goodlikelihood.sortedBy { it.distance }
        }.collect(collector)
    }
}
