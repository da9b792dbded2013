/*
 * Drives the app through Host's text steps as a user would, then checks the rendered screen text.
 * It covers drawer navigation, home events, deeplinks, project creation, editing a project's name,
 * address, dates and time tracking, and a camera upload. Each test that needs a user first signs
 * up a fresh email through FirebaseAuth. The @After step closes the host and signs out, so the
 * next test does not inherit the user. Screens are matched as text, where lines such as [ListItem]
 * "Title" "Value" stand for rendered nodes.
 */
package se.lordevik.shell

import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import se.lordevik.MainActivity
import se.lordevik.entities.Event
import se.lordevik.host.Host

/** The main shell and the project jobs, driven through the start like a user. */
@RunWith(RobolectricTestRunner::class)
class ProjectJobsTest {
    private val host = Host()

    @After
    fun close() {
        host.close()
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Creates the account before starting the host. Without a deeplink the start is given null;
     * with one, it gets a MainActivity intent that carries the route under the "deeplink" extra.
     */
    private fun signedIn(email: String, deeplink: String? = null): Host {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
        return host.start(deeplink?.let { Intent(host.context, MainActivity::class.java).putExtra("deeplink", it) })
    }

    /** Creates a project through the create screen, as a user does, and opens it from the list. */
    private fun createAndOpen(name: String) {
        // The first submit takes the name and the second takes the text of the next step;
        // aMissingNameIsRefused expects that step to be Description. After the Summary, the drawer
        // leads back to the list, where the project is opened by its name.
        host.run("intent deeplink=projects/create", "type = $name", "submit", "type = Roof work", "submit", "tap Summary",
            "tap HamburgerIcon", "tap Projects", "tap $name")
    }

    @Test
    fun theDrawerReachesEachTopLevelDestinationAndBackReturnsHome() {
        signedIn("drawer@example.com")
        host.run("tap HamburgerIcon")
        // All ten top-level entries must be in the open drawer before any is tapped.
        for (item in listOf("Home", "Support", "Projects", "Companies", "Profile", "Feedback", "Invites", "Geofences", "Terms", "Licenses")) {
            assertTrue(item, host.screen().contains("[NavigationDrawerItem] \"$item\""))
        }
        host.run("tap Projects")
        assertTrue(host.screen(), host.screen().contains("[Button] \"New project\""))
        host.run("tap HamburgerIcon", "tap Companies")
        assertTrue(host.screen(), host.screen().contains("\"Team\""))
        // Back leaves Companies before the drawer is opened again for Invites. The two backs at
        // the end are expected to unwind to Home.
        host.run("back", "tap HamburgerIcon", "tap Invites")
        assertTrue(host.screen(), host.screen().contains("\"No invites\""))
        host.run("back", "back")
        assertTrue(host.screen(), host.screen().contains("\"Home\""))
    }

    @Test
    fun theUsersOnlyEventShowsOnHomeUnderItsHeader() {
        // The account and its event are written before host.start(), so Home is expected to list
        // the event under the Events header on the first screen. The event lives under
        // users/{uid}/events.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("homeevent@example.com", "secret1")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("users").document(uid).collection("events").add(Event(type = "Invite"))
        host.start()
        val screen = host.screen()
        assertTrue(screen, screen.contains("\"Events\"") && screen.contains("[ListItem] \"Invite\""))
    }

    @Test
    fun aDeeplinkOpensItsRouteForASignedInUser() {
        // The deeplink is given at start, so the create screen with its Project name step is
        // expected first, not Home.
        signedIn("deeplink@example.com", deeplink = "projects/create")
        assertTrue(host.screen(), host.screen().contains("\"Project name\""))
    }

    @Test
    fun theProjectsListShowsANewProject() {
        signedIn("list@example.com")
        // After tapping the New project button, the test expects a list item titled New project.
        host.run("tap HamburgerIcon", "tap Projects", "tap New project")
        assertTrue(host.screen(), host.screen().contains("[ListItem] \"New project\""))
    }

    @Test
    fun aCreatedProjectIsSavedAndListed() {
        signedIn("create@example.com")
        // Both submitted texts are expected on the Summary screen before it is left.
        host.run("intent deeplink=projects/create", "type = Barn roof", "submit", "type = New roof", "submit")
        assertTrue(host.screen(), host.screen().contains("\"Barn roof\"") && host.screen().contains("\"New roof\""))
        host.run("tap Summary", "tap HamburgerIcon", "tap Projects")
        assertTrue(host.screen(), host.screen().contains("[ListItem] \"Barn roof\""))
    }

    @Test
    fun aMissingNameIsRefused() {
        signedIn("noname@example.com", deeplink = "projects/create")
        // With the name empty the button is disabled. Submitting anyway must leave the screen on
        // the name step and never reach Description.
        assertTrue(host.screen(), host.screen().contains("[Button] (disabled)"))
        host.run("submit")
        assertTrue(host.screen(), host.screen().contains("\"Project name\""))
        assertFalse(host.screen(), host.screen().contains("\"Description\""))
    }

    @Test
    fun theProjectDetailShowsItsNameAndSections() {
        signedIn("detail@example.com")
        createAndOpen("Detail house")
        for (text in listOf("\"Detail house\"", "[Card] \"Project information\"", "[Card] \"Tasks\"", "[Card] \"Files\"")) {
            assertTrue(host.screen(), host.screen().contains(text))
        }
    }

    @Test
    fun aRenamedProjectIsSavedAndShown() {
        signedIn("rename@example.com")
        createAndOpen("Old name")
        // The field is labelled Project in the edit dialog, and the Filled.Check icon saves the
        // change. The list item is then expected to show the new value.
        host.run("tap Project information", "tap Project name", "type Project = New name", "tap Filled.Check")
        assertTrue(host.screen(), host.screen().contains("[ListItem] \"Project name\" \"New name\""))
    }

    @Test
    fun anAddressPickedFromPlacesIsSavedAndShown() {
        signedIn("address@example.com")
        createAndOpen("Address house")
        // The place step seeds a Places result before the search. The search is expected to fill
        // the Street field from its route value, and the saved address shows route then street
        // number.
        host.run("place name=Town_hall route=Storgatan street_number=12 postal_code=90326 postal_town=Umeå country=Sweden",
            "tap Project information", "tap Address", "type Name = Town", "tap Filled.Search")
        assertTrue(host.screen(), host.screen().contains("field \"Street\" = \"Storgatan\""))
        host.run("tap Save address")
        assertTrue(host.screen(), host.screen().contains("[ListItem] \"Address\" \"Storgatan 12"))
    }

    @Test
    fun startAndEndDatesAreSavedAndShown() {
        signedIn("dates@example.com")
        createAndOpen("Dates house")
        // Two days in the future are picked, the later one first. After Save, the start is
        // expected to be the earlier day and the range to end on the later one.
        host.run("tap Project information", "tap Start date", "tap Localized description", "date 2099-06-01",
            "tap June 1, 2099", "date 2099-05-01", "tap Save")
        // The regex skips the time and zone text that sits between the day and the year in the
        // shown start date.
        assertTrue(host.screen(), Regex("\\[ListItem] \"Start date\" \"Fri May 01 .* 2099\"").containsMatchIn(host.screen()))
        host.run("tap Start date")
        assertTrue(host.screen(), host.screen().contains("[ElevatedButton] \"May 1, 2099\"\n  \"From – to\"\n  [ElevatedButton] \"June 1, 2099\""))
    }

    @Test
    fun trackingNeedsAnAddressAndFutureDatesAndTurnsOnAndOff() {
        signedIn("tracking@example.com")
        createAndOpen("Tracking house")
        host.run("tap Project information", "tap Time tracking", "tap [Switch]")
        // Without an address and future dates the switch is disabled. Host's output is expected to
        // end with that message followed by the current screen.
        assertTrue(host.output, host.output.endsWith("\"[Switch]\" is disabled\n" + host.screen()))
        // The address here carries coordinates and a future start date is saved. The test expects
        // both before the same switch tap turns tracking on.
        host.run("back", "place name=Town_hall route=Storgatan lat=63.82 lng=20.26", "tap Address", "type Name = Town", "tap Filled.Search",
            "tap Save address", "tap Start date", "tap Localized description", "date 2099-06-01", "tap Save", "tap Time tracking", "tap [Switch]")
        assertTrue(host.screen(), host.screen().contains("[Switch] [x]"))
        host.run("back")
        assertTrue(host.screen(), host.screen().contains("[ListItem] \"Time tracking\" \"true\""))
        // A second tap turns tracking off, and the list item shows false after back.
        host.run("tap Time tracking", "tap [Switch]", "back")
        assertTrue(host.screen(), host.screen().contains("[ListItem] \"Time tracking\" \"false\""))
    }

    @Test
    fun supportLicensesAndFeedbackOpenFromTheDrawer() {
        signedIn("support@example.com")
        host.run("tap HamburgerIcon", "tap Support")
        assertTrue(host.screen(), host.screen().contains("\"Messages\""))
        host.run("back", "tap HamburgerIcon", "tap Licenses")
        assertTrue(host.screen(), host.screen().contains("{Filled.ArrowBack}\n  \"Licenses\""))
        host.run("back", "tap HamburgerIcon", "tap Feedback")
        assertTrue(host.screen(), host.screen().contains("\"All requests\""))
    }

    /** The native decoder: the upload decodes the capture through the FileProvider's file descriptor, which the legacy one can't read. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMenusTakeAPhotoUploadsTheCameraPhotoIntoTheProject() {
        signedIn("menu28@example.com")
        createAndOpen("Photo house")
        // The camera step supplies the image before Take a photo is tapped, and the permission is
        // granted when asked. The later steps open Files and wait before the screen is read.
        host.run("tap Filled.MoreVert", "camera steps/photos/barn-roof.jpg", "tap Take a photo", "permission allow", "work", "tap Files", "wait")
        // the project's photos list the uploaded capture
        assertEquals(host.screen(), 1, host.screen().lines().count { it.trim() == "[Card]" })
    }
}
