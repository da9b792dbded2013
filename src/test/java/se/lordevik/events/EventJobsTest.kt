package se.lordevik.events

import android.content.Intent
import app.di.AppComponent
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import se.lordevik.LordeVik
import se.lordevik.MainActivity
import se.lordevik.entities.ProjectEvent
import se.lordevik.host.Host
import java.util.Date

/** The event jobs of a project, driven through the start like a user (issue 7). */
@RunWith(RobolectricTestRunner::class)
class EventJobsTest {
    private val host = Host()
    private val repo by lazy { AppComponent.projectRepository((host.context as LordeVik).generatedComponent() as AppComponent) }
    private var projectId = ""

    @After
    fun close() {
        host.close()
        FirebaseAuth.getInstance().signOut()
    }

    /** A signed-in user with the project "House" holding these events; the app opened on its events. */
    private fun openEvents(email: String, vararg descriptions: String): String {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
        projectId = host.createProject("House")
        for (description in descriptions) {
            MainScope().launch { repo.saveEvent(projectId, ProjectEvent(type = "Report", description = description, date = Date())) }
            host.idle()
        }
        host.start(Intent(host.context, MainActivity::class.java).putExtra("deeplink", "projects/$projectId"))
        host.run("tap Events")
        return host.screen()
    }

    @Test
    fun listsAProjectsEvents() {
        val screen = openEvents("list7@example.com", "Walls up", "Roof on")
        for (text in listOf("\"Report\"", "\"Walls up\"", "\"Roof on\"", "[Button] \"Add\"")) {
            assertTrue(screen, screen.contains(text))
        }
    }

    @Test
    fun aProjectWithoutEventsShowsTheEmptyTextAndOffersAdd() {
        val screen = openEvents("none7@example.com")
        assertTrue(screen, screen.contains("\"No events found\"") && screen.contains("[Button] \"Add\""))
        assertFalse(screen, screen.contains("\"Report\""))
    }

    @Test
    fun createsAReportThroughItsSteps() {
        openEvents("create7@example.com")
        // Camera step (no photo), details step (the message), overview; its Next saves the report.
        host.run("tap Add", "tap Next", "type Message = Scaffolding up", "submit Message", "tap Next", "tap Next", "wait")
        val screen = host.screen()
        assertTrue(screen, screen.contains("\"Report\"") && screen.contains("\"Scaffolding up\""))
        assertFalse(screen, screen.contains("No events found"))
    }

    @Test
    fun viewsAnEvent() {
        openEvents("view7@example.com", "Walls up")
        host.run("tap Walls up")
        // The event's page: its description, without the list's Add button.
        assertTrue(host.screen(), host.screen().contains("Walls up") && !host.screen().contains("\"Add\""))
        // Its description card opens the edit field that the page offers, holding the description.
        host.run("tap Walls up")
        assertTrue(host.screen(), host.screen().contains("field \"\" = \"Walls up\""))
    }

    /** The native decoder: the upload decodes the capture through the FileProvider's file descriptor, which the legacy one can't read. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun uploadsTheReportsPhotoFromTheCamera() {
        openEvents("photo20@example.com")
        host.run("tap Add", "camera steps/photos/barn-roof.jpg", "tap Take a photo", "permission allow",
            "tap Next", "type Message = Roof tiles on", "submit Message", "tap Next", "tap Next", "wait", "tap Roof tiles on", "wait")
        // The event's view draws the image that the upload attached to it.
        assertTrue(host.screen(), host.screen().contains("Image (Image)"))
    }
}
