/*
 * Robolectric tests that use the app's photo features through a Host the way a user would. Each
 * test creates a Firebase account, starts the host, sometimes with a deeplink extra on a
 * MainActivity intent, feeds it text steps through run, then checks the dumped screen text, stored
 * preferences, queued work or the local image database. The allowMediaScanning extension at the
 * end sets up the permissions and preference that the scan tests share.
 */
package se.lordevik.photos

import android.Manifest
import android.app.Application
import android.content.Intent
import app.account.dataStore
import app.di.AppComponent
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.lordevik.LordeVik
import se.lordevik.MainActivity
import se.lordevik.features.photolog.PhotosProcessorWorker
import se.lordevik.contracts.workers.UploadPhotoWorker
import se.lordevik.host.Host

/** The photo jobs, driven through the start like a user. */
@RunWith(RobolectricTestRunner::class)
class PhotoJobsTest {
    private val host = Host()

    /**
     * Runs after every test, passing or failing, so the next test starts with no open host and no
     * signed-in user.
     */
    @After
    fun close() {
        host.close()
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun aProjectsFilesCardOpensItsPhotos() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("photos@example.com", "secret1")
        host.start()
        // Creates the Barn photos project through the create deeplink, then reopens it from the
        // Projects menu. The photo added by the first step is not in the project, so its Files
        // screen shows the empty message.
        host.run("photo steps/photos/barn-roof.jpg", "intent deeplink=projects/create", "type = Barn photos", "submit", "type = Roof", "submit",
            "tap Summary", "tap HamburgerIcon", "tap Projects", "tap Barn photos", "tap Files")
        assertTrue(host.screen(), host.screen().contains("\"Project photos\"") && host.screen().contains("\"This project has no photos\""))
    }

    @Test
    fun picturesInRangeAskForGalleryAccessThenSearchTheGallery() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("range@example.com", "secret1")
        val id = host.createProject("House")
        val inRange = Intent(host.context, MainActivity::class.java).putExtra("deeplink", "projects/$id/picturesinrange")
        host.start(inRange).run("tap Grant access")
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION),
            shadowOf(host.activity).lastRequestedPermission.requestedPermissions.toList())
        host.close()
        // The grant is made while the host is closed. The restart with the same intent then finds
        // access already given, and since no photo step ran, the search finds nothing.
        shadowOf(host.context as Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION)
        host.start(inRange)
        assertTrue(host.screen(), host.screen().contains("\"No photos found\""))
    }

    @Test
    fun theProfilesSwitchStoresTheMediaScanningFlagAndQueuesTheScanOnceAccessIsGranted() {
        val key = booleanPreferencesKey("media_scanning_with_location_key")
        // The flag is first stored as false, so the assertions below compare against a stored
        // false rather than a missing value.
        runBlocking { host.context.dataStore.edit { it[key] = false } }
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("scanswitch@example.com", "secret1")
        host.start(Intent(host.context, MainActivity::class.java).putExtra("deeplink", "profile")).run("wait", "tap [Switch]")
        // A lambda, so each call queries WorkManager afresh; the scan work is tagged with the
        // worker's class name.
        val scans = { androidx.work.WorkManager.getInstance(host.context).getWorkInfosByTag(PhotosProcessorWorker::class.java.name).get() }
        // nothing is stored or queued until the media permissions are granted
        assertEquals(false, runBlocking { host.context.dataStore.data.first()[key] })
        assertTrue(scans().isEmpty())
        // Allowing the pending permission request is what stores true and queues the scan.
        host.run("permission allow", "wait")
        assertEquals(true, runBlocking { host.context.dataStore.data.first()[key] })
        assertFalse(scans().isEmpty())
        host.run("tap [Switch]", "wait")
        assertEquals(false, runBlocking { host.context.dataStore.data.first()[key] })
    }

    @Test
    fun thePhotoWorkersScanTheGalleryReadEachPhotosPlaceAndLabelIt() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("scan@example.com", "secret1")
        host.allowMediaScanning()
        host.start().run("photo steps/photos/barn-roof.jpg", "photo steps/photos/summer-sky.jpg")
        // The scan is queued by hand with an empty list, rather than waiting for the app to
        // schedule it, before the work step.
        PhotosProcessorWorker.enqueue(host.context, emptyList())
        host.run("work")
        val db = ((host.context as LordeVik).generatedComponent() as AppComponent).appDatabaseProvider.get()
        // Sorting by name fixes the order, so images[0] is barn-roof.jpg and the coordinate checks
        // below apply to it.
        val images = runBlocking { db.localImageDao().getAll().first() }.sortedBy { it.localImage.name }
        assertEquals(listOf("barn-roof.jpg", "summer-sky.jpg"), images.map { it.localImage.name })
        // the EXIF GPS tags: 59 19' 45.48" N, 18 4' 6.96" E
        assertEquals(59.3293, images[0].localImage.latLong.latitude, 0.001)
        assertEquals(18.0686, images[0].localImage.latLong.longitude, 0.001)
        assertEquals(listOf(listOf("Brown"), listOf("Blue")), images.map { image -> image.imageLabels.map { it.label } })
    }

    @Test
    fun picturesInRangeListTheScannedPhotosTakenAtTheProjectsPlace() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("inrange@example.com", "secret1")
        val id = host.createProject("Barn")
        host.allowMediaScanning()
        // The place step gives Barn_yard the same coordinates as the barn photo's GPS tags, and
        // saving the searched address puts the project at that place. The in-range screen opens
        // only after both photos are added.
        host.start(Intent(host.context, MainActivity::class.java).putExtra("deeplink", "projects/$id"))
            .run("place name=Barn_yard lat=59.3293 lng=18.0686", "tap Project information", "tap Address", "type Name = Barn", "tap Filled.Search", "tap Save address",
                "photo steps/photos/barn-roof.jpg", "photo steps/photos/summer-sky.jpg", "intent deeplink=projects/$id/picturesinrange")
        PhotosProcessorWorker.enqueue(host.context, emptyList())
        host.run("work", "wait")
        // the barn photo was taken there; the sky photo has no place
        assertEquals(host.screen(), listOf("[Card] \"0.0 m away\""), host.screen().lines().filter { it.contains(" m away") }.map { it.trim() })
        host.run("tap 0.0 m away")
        assertTrue(host.screen(), host.screen().contains("Brown"))
    }

    @Test
    fun aPhotoTakenAtAProjectInItsTimeIsSuggestedOnHomeAndASwipeQueuesItsUpload() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("photosuggest@example.com", "secret1")
        val id = host.createProject("Barn")
        host.allowMediaScanning()
        // As in the test above, plus a start date of today, so the barn photo falls within the
        // project's time as well as at its place.
        host.start(Intent(host.context, MainActivity::class.java).putExtra("deeplink", "projects/$id"))
            .run("place name=Barn_yard lat=59.3293 lng=18.0686", "tap Project information", "tap Address", "type Name = Barn", "tap Filled.Search", "tap Save address",
                "tap Start date", "tap Localized description", "date ${java.time.LocalDate.now()}", "tap Save", "photo steps/photos/barn-roof.jpg")
        PhotosProcessorWorker.enqueue(host.context, emptyList())
        host.run("work", "intent deeplink=home")
        assertTrue(host.screen(), host.screen().contains("[ListItem] \"Barn\" \"Barn\""))
        host.run("swipe Barn left", "wait")
        // The swipe dismisses the suggestion; the upload it queues is left for the next work step.
        assertFalse(host.screen(), host.screen().contains("[ListItem] \"Barn\" \"Barn\""))
        // the upload goes to Storage, and the project's photos list it
        host.run("work", "intent deeplink=projects/$id/photos", "wait")
        // Counts lines that are nothing but [Card], so exactly one photo is listed for the
        // project.
        assertEquals(host.screen(), 1, host.screen().lines().count { it.trim() == "[Card]" })
    }

    @Test
    fun thePhotoPagerSwipesBetweenTheProjectsPhotosAndDeletesOne() {
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("pager@example.com", "secret1").result.user!!
        val id = host.createProject("Barn")
        // Only the permissions are granted, not the scanning preference; the photos reach the
        // project through the upload requests queued below, not through a scan.
        shadowOf(host.context as Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION)
        host.start()
        for (file in listOf("barn-roof.jpg", "summer-sky.jpg")) {
            val uri = se.lordevik.host.Gallery.add(host.context, java.io.File("steps/photos/$file"))
            androidx.work.WorkManager.getInstance(host.context).enqueue(UploadPhotoWorker.buildRequest(uri, id, user.uid))
        }
        host.run("work", "intent deeplink=projects/$id/photos", "wait", "tap [Card]", "wait")
        // the pager opens on the tapped photo; a swipe to the left shows the next, to the right the one before
        host.run("swipe Image left")
        // Swiping left from the tapped photo reaches page 2 of 2, so the pager had opened on page
        // 1.
        assertTrue(host.screen(), host.screen().contains("<HorizontalPager> page 2 of 2"))
        host.run("swipe Image right")
        assertTrue(host.screen(), host.screen().contains("<HorizontalPager> page 1 of 2"))
        host.run("tap Filled.Delete", "wait")
        assertTrue(host.screen(), host.screen().contains("<HorizontalPager> page 1 of 1"))
    }
}

/** Media access granted and the scanning setting on: what scheduleMediaScanning needs before it queues the workers. */
internal fun Host.allowMediaScanning() {
    // Writes the same preference key that the profile switch stores, and grants both permissions
    // directly on the application shadow, with no dialog.
    shadowOf(context as Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION)
    runBlocking { context.dataStore.edit { it[booleanPreferencesKey("media_scanning_with_location_key")] = true } }
}
