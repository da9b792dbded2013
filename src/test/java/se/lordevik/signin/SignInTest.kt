/*
 * Drives the login selector's paths through Host steps: email login, sign-up, password reset,
 * Google sign-in and log-out. Each test checks both the screen text and FirebaseAuth's current
 * user. An account made up front is signed out before the start, except in the log-out test, so
 * the app opens on the selector. Accounts is read to check what the auth side holds: an account
 * found by email, its providers, and the reset emails sent. In these tests the email login
 * screen's labels are in Chinese, while the sign-up screen's are in English.
 */
package se.lordevik.signin

import androidx.lifecycle.ViewModelProvider
import app.di.MainViewModel
import app.di.UiState
import com.google.firebase.auth.Accounts
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.lordevik.host.Host

/** The login selector's jobs, driven through the start command's steps. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val host = Host()
    /**
     * A getter, so each use calls getInstance() again rather than keeping one instance.
     */
    private val auth get() = FirebaseAuth.getInstance()

    @After
    fun close() {
        host.close()
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * The main screen is recognised by its drawer root and by the absence of the selector's
     * Welcome text.
     */
    private fun mainScaffold(screen: String) = screen.startsWith("<ModalNavigationDrawer>") && !screen.contains("Welcome")

    @Test
    fun aKnownAccountSignsInWithEmailAndPassword() {
        auth.createUserWithEmailAndPassword("eva.signin@example.com", "secret1")
        auth.signOut()
        host.start().run("tap Continue with email", "type 邮箱 = eva.signin@example.com", "type 密码 = secret1", "tap 登录")
        assertTrue(host.output, mainScaffold(host.screen()))
        assertEquals("eva.signin@example.com", auth.currentUser!!.email)
    }

    @Test
    fun aWrongPasswordOrABadEmailSignsNobodyIn() {
        auth.createUserWithEmailAndPassword("wrong.pw@example.com", "secret1")
        auth.signOut()
        host.start().run("tap Continue with email", "type 邮箱 = wrong.pw@example.com", "type 密码 = secret2", "tap 登录")
        // The wrong password is expected to show the auth error's text on the login screen.
        assertTrue(host.screen(), host.screen().contains("\"The password is invalid"))
        // A half-typed email shows the field's format error and disables the login button. An
        // empty password disables it too, and no one is signed in at the end.
        host.run("type 邮箱 = wrong.pw@", "tap 登录")
        assertTrue(host.screen(), host.screen().contains("field \"邮箱\" = \"wrong.pw@\" (邮箱格式不正确)"))
        assertTrue(host.screen(), host.screen().contains("[Button] \"登录\" (disabled)"))
        host.run("type 邮箱 = wrong.pw@example.com", "type 密码 =")
        assertTrue(host.screen(), host.screen().contains("[Button] \"登录\" (disabled)"))
        assertNull(auth.currentUser)
    }

    @Test
    fun aNewUserRegistersAndIsSignedIn() {
        // The sign-up steps give the email, then the password, then the email again before Create.
        host.start().run("tap Sign up", "type Email = new.user@example.com", "submit Email", "type = secret1", "submit",
            "type = new.user@example.com", "tap Create")
        assertTrue(host.output, mainScaffold(host.screen()))
        assertEquals("new.user@example.com", auth.currentUser!!.email)
    }

    @Test
    fun aTakenEmailShowsTheCollisionMessageAndAShortPasswordCreatesNoAccount() {
        auth.createUserWithEmailAndPassword("taken@example.com", "secret1")
        auth.signOut()
        host.start().run("tap Sign up", "type Email = taken@example.com", "submit Email", "type = other1", "submit",
            "type = taken@example.com", "tap Create")
        // The collision is shown as a message that the later OK step dismisses, and no user is
        // signed in.
        assertTrue(host.screen(), host.screen().contains("This email is already in use. Log in instead."))
        assertNull(auth.currentUser)
        // A three-letter password must keep the form on Create and leave no account under that
        // email.
        host.run("tap OK", "type Email = short.pw@example.com", "submit Email", "type = abc", "submit",
            "type = short.pw@example.com", "tap Create")
        assertTrue(host.screen(), host.screen().contains("[Button] \"Create\""))
        assertNull(Accounts.byEmail("short.pw@example.com"))
    }

    @Test
    fun forgotPasswordSendsTheResetToAKnownEmailOnly() {
        auth.createUserWithEmailAndPassword("forgot@example.com", "secret1")
        auth.signOut()
        // The unknown email is refused on screen. Only the known one ends up in
        // passwordResetEmails, and after that no field is left on screen.
        host.start().run("tap Continue with email", "tap 忘记密码", "type = nobody.here@example.com", "tap [Button]")
        assertTrue(host.screen(), host.screen().contains("\"Invalid email address\""))
        host.run("type = forgot@example.com", "tap [Button]")
        assertEquals("forgot@example.com", Accounts.passwordResetEmails.last())
        assertFalse(host.screen(), host.screen().contains("field"))
    }

    @Test
    fun googleSignInSignsInTheDevicesAccountOrSaysItFailed() {
        // With no device account, Google sign-in reports failure as a toast. The account step then
        // adds one, and the next tap signs it in with the Google provider.
        host.start().run("tap Continue with Google")
        assertTrue(host.output, host.output.contains("toast: Google sign-in failed. Please try again."))
        assertNull(auth.currentUser)
        host.run("account google.user@gmail.com", "tap Continue with Google")
        assertTrue(host.output, mainScaffold(host.screen()))
        assertEquals("google.user@gmail.com", auth.currentUser!!.email)
        assertTrue(Accounts.byEmail("google.user@gmail.com")!!.providers.contains(GoogleAuthProvider.PROVIDER_ID))
    }

    @Test
    fun logOutFromTheProfileGoesBackToTheLoginSelector() {
        auth.createUserWithEmailAndPassword("leaving@example.com", "secret1")
        host.start().run("tap [IconButton]", "tap Profile", "tap Log out")
        assertTrue(host.output, host.screen().contains("[OutlinedButton] \"Continue with Google\""))
        assertNull(auth.currentUser)
        // The view model taken from the activity must also be back at Guest, not only
        // FirebaseAuth.
        assertEquals(UiState.Guest, ViewModelProvider(host.activity)[MainViewModel::class.java].sessionState.value.mainViewState)
    }
}
