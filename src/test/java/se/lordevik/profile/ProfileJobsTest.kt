/*
 * Robolectric tests of the profile area. Most start a signed-in host at a deeplink through
 * signedIn, then check the dumped screen, the Firebase user, the requested permissions or the host
 * output. The last test reads the bundled artifact list directly and parses an incomplete artifact
 * with Moshi.
 */
package se.lordevik.profile

import android.Manifest
import android.app.Application
import android.content.Intent
import app.billing.ProductStatus
import app.billing.ScreenState
import backend.Backend
import java.net.URI
import se.lordevik.R
import com.google.firebase.auth.FirebaseAuth
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import licenses.ArtifactLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.eldalia.lordevik.licenses.Artifact
import se.lordevik.MainActivity
import se.lordevik.host.Host

/** The profile, plans, terms and licences jobs, driven through the start like a user. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val host = Host()

    @After
    fun close() {
        host.close()
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Creates the account before starting the host at the given deeplink, and returns the host
     * after a wait step, so tests can chain further steps.
     */
    private fun signedIn(email: String, deeplink: String): Host {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
        return host.start(Intent(host.context, MainActivity::class.java).putExtra("deeplink", deeplink)).run("wait")
    }

    @Test
    fun theProfileShowsTheEmailAndTheLinkedProviders() {
        signedIn("profile.job@example.com", "profile")
        val screen = host.screen()
        assertTrue(screen, screen.contains("\"profile.job@example.com\""))
        // The providers are checked as consecutive lines of the screen dump, each name followed by
        // its state.
        assertTrue(screen, screen.contains("\"Google\"\n  \"Not linked\"\n  \"Email and password\"\n  \"Linked\""))
    }

    @Test
    fun anEditedNameIsSavedByTheBackendsProfileUpdateAndShown() {
        // The backend's profile endpoint, at the address the app's backend_base_url names.
        Backend.start(URI(host.context.getString(R.string.backend_base_url)).port).use {
            signedIn("edit.job@example.com", "profile").run("tap Change user profile", "type Name = Ada Lordevik", "tap Save")
            host.settle()
            assertTrue(host.screen(), host.screen().contains("\"Account\"") && host.screen().contains("\"Ada Lordevik\""))
            // The new name is set on the Firebase user as well, not only shown on screen.
            assertEquals("Ada Lordevik", FirebaseAuth.getInstance().currentUser!!.displayName)
        }
    }

    @Test
    fun aDeletedAccountIsSignedOutAndItsPasswordRefused() {
        signedIn("delete.job@example.com", "profile").run("tap Delete account", "wait")
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(host.screen(), host.screen().contains("[TextButton] \"Continue with email\""))
        // After the delete, signing in again with the old email and password on the email form
        // fails with a no-user-record message and leaves nobody signed in.
        host.run("tap Continue with email", "type 邮箱 = delete.job@example.com", "type 密码 = secret1", "tap 登录", "wait")
        assertTrue(host.screen(), host.screen().contains("There is no user record") && FirebaseAuth.getInstance().currentUser == null)
    }

    @Test
    fun aGoogleAccountLinksEmailAndPasswordButNotAnAddressInUse() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("taken.link@example.com", "secret1")
        // The address now belongs to an account, but the test starts with nobody signed in.
        FirebaseAuth.getInstance().signOut()
        host.start().run("account link.job@gmail.com", "tap Continue with Google", "wait", "intent deeplink=profile", "tap Link account",
            "tap Link with email", "type 邮箱 = taken.link@example.com", "type 密码 = secret1", "tap 登录", "wait")
        assertTrue(host.screen(), host.screen().contains("\"An account with this email already exists\""))
        // The refused link leaves google.com as the only provider; the firebase entry that
        // providerData also lists is filtered out.
        assertEquals(listOf("google.com"), FirebaseAuth.getInstance().currentUser!!.providerData.map { it.providerId }.filter { it != "firebase" })
        // Retyping an unused email on the same form links it, and going back shows email and
        // password as linked on the profile.
        host.run("type 邮箱 = link.job@example.com", "tap 登录", "wait", "back")
        assertTrue(host.screen(), host.screen().contains("\"Email and password\"\n  \"Linked\""))
        assertEquals("link.job@example.com", FirebaseAuth.getInstance().currentUser!!.email)
    }

    @Test
    fun plansOpenFromTheProfileAndSettleWithNothingSold() {
        signedIn("plans.job@example.com", "profile")
        host.run("tap Plans", "wait")
        assertTrue(host.screen(), host.screen().contains("\"Plans\""))
        // Unpaid billing: the store reports no product, so each plan ends with nothing to buy.
        val states = runBlocking { ProductStatus.ProductPlaceHolder("pro").statusFlow.toList() }
        assertTrue(states.toString(), states.last() is ScreenState.EmptyState)
        // Two placeholders for the same product id hand out the very same flow object.
        assertSame(ProductStatus.ProductPlaceHolder("pro").statusFlow, ProductStatus.ProductPlaceHolder("pro").statusFlow)
    }

    @Test
    fun notificationsAskForThePermissionThenShowATestNotification() {
        val notifications = "profile/notifications"
        signedIn("notify.job@example.com", notifications).run("tap Allow notifications")
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(host.activity).lastRequestedPermission.requestedPermissions.toList())
        // The grant is made while the host is closed. The restart at the same deeplink then lets
        // the test notification be posted, and it appears in the host output.
        host.close()
        shadowOf(host.context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        host.start(Intent(host.context, MainActivity::class.java).putExtra("deeplink", notifications)).run("tap Show a test local notification", "wait")
        assertTrue(host.output, host.output.contains("notification: Test notification | This is a test local notification"))
    }

    @Test
    fun termsLoadTheTermsPageInTheWebView() {
        signedIn("terms.job@example.com", "terms")
        assertTrue(host.screen(), host.screen().contains("<WebView> https://home.example/terms.html"))
    }

    @Test
    fun theLicencesListTheShippedArtifactsAndATapShowsTheirLicences() {
        // The licences screen lists artifacts such as WorkManager Runtime, and tapping Moshi opens
        // a dialog naming its licence.
        signedIn("oss.job@example.com", "oss").run("tap Moshi")
        assertTrue(host.screen(), host.screen().contains("[ListItem] \"WorkManager Runtime\""))
        assertTrue(host.screen(), host.screen().contains("<AlertDialog>\n      \"Moshi\"\n      [ListItem] \"Apache License 2.0\""))
    }

    @Test
    fun theShippedArtifactsParseAndAMissingRequiredFieldIsRefused() {
        val artifacts = ArtifactLoader(host.context).loadArtifacts()
        val moshi = artifacts.first { it.artifactId == "moshi" }
        assertEquals("Apache-2.0", moshi.spdxLicenses!!.single().identifier)
        assertTrue(artifacts.any { it.spdxLicenses == null && it.unknownLicenses!!.isNotEmpty() })
        val adapter = Moshi.Builder().build().adapter(Artifact::class.java)
        // If the JSON parses, the AssertionError thrown is not a JsonDataException, so it escapes
        // the catch and fails the test; the expected error names the missing groupId field.
        try {
            adapter.fromJson("""{"artifactId":"a","version":"1"}""")
            throw AssertionError("an artifact without groupId parsed")
        } catch (e: JsonDataException) {
            assertTrue(e.message, e.message!!.contains("groupId"))
        }
    }
}
