/*
 * Robolectric tests of the photo reel. The first test feeds two gallery photos through the photo
 * processing worker, then checks the reel's rows, their thumbnails and one photo's detail. The
 * second inserts rows straight into the local image table and checks which ones the media
 * repository's nearby query returns for a date range and for no range.
 */
package se.lordevik.photos

import androidx.compose.runtime.CompositionHost
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.di.AppComponent
import app.localimage.LatLong
import app.localimage.LocalImage
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import java.util.Date
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import se.lordevik.LordeVik
import se.lordevik.features.photolog.PhotosProcessorWorker
import se.lordevik.host.Host

/** The photo reel: the photos that the workers found, and one photo's detail. */
@RunWith(RobolectricTestRunner::class)
class PhotoReelTest {
    private val host = Host()

    @After
    fun close() {
        host.close()
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun theReelListsTheScannedPhotosAndOneOpensItsDetail() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("reel@example.com", "secret1")
        host.allowMediaScanning()
        host.start().run("photo steps/photos/barn-roof.jpg", "photo steps/photos/summer-sky.jpg")
        PhotosProcessorWorker.enqueue(host.context, emptyList())
        host.run("work", "intent deeplink=zalreLor", "wait")
        assertTrue(host.screen(), host.screen().contains("[ListItem] \"barn-roof.jpg\"") && host.screen().contains("[ListItem] \"summer-sky.jpg\""))
        // each row leads with its photo's thumbnail, loaded from the gallery at 100 x 100
        val thumbnails = CompositionHost.active().flatMap { h -> h.rootNode.walk().filter { it["contentDescription"] == "Photo thumbnail" }.toList() }
        assertEquals(listOf(Size(100f, 100f), Size(100f, 100f)), thumbnails.map { (it["painter"] as Painter).intrinsicSize })
        // the detail pager opens at the tapped photo: its image, name and labels
        host.run("tap summer-sky.jpg", "wait")
        val detail = host.screen().lines().map { it.trim() }
        // The dump holds summer-sky.jpg's own lines but no line with barn-roof.jpg, so only the
        // tapped photo's page is shown.
        assertTrue(host.screen(), detail.containsAll(listOf("Image (Teh imash)", "\"summer-sky.jpg\"", "\"Blue > 1.0\"")) && "\"barn-roof.jpg\"" !in detail)
    }

    @Test
    fun picturesInRangeAreThoseAddedFromTheStartDateToTheEndOfTheEndDate() {
        val component = (host.context as LordeVik).generatedComponent() as AppComponent
        val dao = component.appDatabaseProvider.get().localImageDao()
        val place = GeoLocation(59.3293, 18.0686)
        val start = Date(1_700_000_000_000L)
        val end = Date(start.time + 10 * 86_400_000L)
        // Worked: start is 1_700_000_000 s, and end, ten days of 86_400_000 ms later, is
        // 1_700_864_000 s. Adding 86_399 s puts last at 1_700_950_399, the final second of the end
        // date's day as counted here.
        val (first, last) = start.time / 1000 to end.time / 1000 + 86_399
        runBlocking {
            // All four rows sit at the same place with its geohash. They differ only in name, uri
            // and the added seconds: 1_699_999_999, first, last and 1_700_950_401.
            listOf("before" to first - 1, "first" to first, "last" to last, "after" to last + 2).forEach { (name, added) ->
                dao.insert(LocalImage(0, "content://media/external/images/media/$name", name, 1,
                    LatLong(false, place.latitude, place.longitude, GeoFireUtils.getGeoHashForLocation(place)), added.toString(), false))
            }
        }
        val repository = component.mediaRepositoryProvider.get()
        val inRange = runBlocking { repository.queryNearby(place, start to end).first() }
        // Only first and last come back, so both ends of the range count as inside it.
        assertEquals(listOf("first", "last"), inRange.mapNotNull { it.localImage.name }.sorted())
        // a project without dates takes the photos of any time
        assertEquals(4, runBlocking { repository.queryNearby(place, null).first() }.size)
    }
}
