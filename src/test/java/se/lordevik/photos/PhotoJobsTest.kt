package se.lordevik.photos

import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
