/*
 * Starts the app through Host and checks the first screen for a signed-out and a signed-in user,
 * and what a tapped notification intent leaves behind. A signed-out start is expected to show the
 * selector's Welcome and its three buttons, a signed-in one the drawer scaffold with Projects. The
 * notification test reads the event list reached through analytics.a, and the deeplink held by the
 * activity's MainViewModel.
 */
package se.lordevik.start

import android.content.Intent
import app.di.MainViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.lordevik.MainActivity
import se.lordevik.host.Host

/** Opening the app: LordeVik and MainActivity from the manifest, as the start command runs them. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val host = Host()

    @After
    fun close() {
        host.close()
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun aSignedOutUserOpensTheAppOnTheLoginSelector() {
        val screen = host.start().screen()
        for (text in listOf("\"Welcome\"", "[Button] \"Sign up\"", "[OutlinedButton] \"Continue with Google\"", "[TextButton] \"Continue with email\"")) {
            assertTrue(screen, screen.contains(text))
        }
    }

    @Test
    fun aSignedInUserOpensTheAppOnTheMainScaffold() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret1")
        val screen = host.start().screen()
        assertTrue(screen, screen.startsWith("<ModalNavigationDrawer>") && screen.contains("\"Projects\""))
        assertFalse(screen, screen.contains("Welcome"))
    }

    @Test
    fun aTappedNotificationIsTrackedAndItsDeeplinkKept() {
        // The event list is cleared first, so single() below sees only events recorded by this
        // start.
        val analytics = FirebaseAnalytics.getInstance(host.context).a
        analytics.events.clear()
        host.start(Intent(host.context, MainActivity::class.java)
            .putExtra("notification", "morning").putExtra("deeplink", "projects/p1"))
        // Exactly one clicked_notification event must be recorded, with the intent's notification
        // extra as its notification_name parameter.
        val clicked = analytics.events.single { it.name == "clicked_notification" }
        assertEquals("morning", clicked.params!!.getString("notification_name"))
        val viewModel = ViewModelProvider(host.activity)[MainViewModel::class.java]
        assertEquals("projects/p1", viewModel.projectName.value)
    }
}
