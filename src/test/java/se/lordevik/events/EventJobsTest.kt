package se.lordevik.events

import android.content.Intent
import app.di.AppComponent
import app.firestore.support.membersOf
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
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
import se.lordevik.entities.ChecklistItem
import se.lordevik.entities.InputComponents
import se.lordevik.entities.ProjectChecklist
import se.lordevik.entities.ProjectEvent
import se.lordevik.entities.ProjectMember
import se.lordevik.host.Host
import java.util.Date

/** The event jobs of a project, driven through the start like a user. */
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
        // the top bar names the screen
        assertTrue(screen, screen.contains("{Filled.ArrowBack}\n  \"Events\"") && !screen.contains("Could not load events"))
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

    @Test
    fun aReportsPickedMemberAndCheckedTaskReachTheEventsView() {
        openEvents("follow26@example.com")
        // Bo, a member whose accepted invite gave him his user id and picture, and the checklist Walls with its task Plaster.
        MainScope().launch {
            membersOf(FirebaseFirestore.getInstance(), projectId).add(ProjectMember(role = "viewer", displayName = "Bo Ek", picture = "bo.png", userId = "bo26"))
            repo.addChecklist(projectId, ProjectChecklist.create("Walls", "", "1", false,
                mutableListOf(ChecklistItem(inputComponents = listOf(InputComponents("Plaster", "", "Checkbox", "false", true))))))
        }
        host.idle()
        host.run("tap Add", "tap Next", "tap [Card]", "tap [Checkbox] Bo Ek", "tap Cancel", "tap Walls", "tap [Checkbox]", "tap Cancel",
            "type Message = Walls plastered", "submit Message", "tap Next", "tap Next", "wait", "tap Walls plastered")
        val screen = host.screen()
        assertTrue(screen, screen.contains("\"Checklists\"\n\"Plaster\"") && screen.contains("\"Followers\"\n\"bo.png\"\n\"Bo Ek\""))
    }
}
