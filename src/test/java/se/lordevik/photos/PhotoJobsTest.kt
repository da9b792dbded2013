package se.lordevik.photos

import android.Manifest
import android.app.Application
import android.content.Intent
import app.di.AppComponent
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.lordevik.LordeVik
import se.lordevik.MainActivity
import se.lordevik.host.Host

/** The photo jobs of issue 6, driven through the start like a user. */
@RunWith(RobolectricTestRunner::class)
class PhotoJobsTest {
    private val host = Host()

    @After
    fun close() {
        host.close()
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun aProjectsFilesCardOpensItsPhotos() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("photos@example.com", "secret1")
        host.start()
        host.run("photo steps/photos/barn-roof.jpg", "intent deeplink=projects/create", "type = Barn photos", "submit", "type = Roof", "submit",
            "tap Summary", "tap HamburgerIcon", "tap Projects", "tap Barn photos", "tap Files")
        assertTrue(host.screen(), host.screen().contains("\"Project photos\"") && host.screen().contains("\"This project has no photos\""))
    }

    @Test
    fun picturesInRangeAskForGalleryAccessThenSearchTheGallery() {
        val repo = AppComponent.projectRepository((host.context as LordeVik).generatedComponent() as AppComponent)
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("range@example.com", "secret1")
        var id = ""
        MainScope().launch { id = repo.createProject("House", "").data!!.id }
        host.idle()
        val inRange = Intent(host.context, MainActivity::class.java).putExtra("deeplink", "projects/$id/picturesinrange")
        host.start(inRange).run("tap Grant access")
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION),
            shadowOf(host.activity).lastRequestedPermission.requestedPermissions.toList())
        host.close()
        shadowOf(host.context as Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION)
        host.start(inRange)
        assertTrue(host.screen(), host.screen().contains("\"No photos found\""))
    }
}
