package se.lordevik.start

import android.app.Application
import android.os.Looper
import app.api.HttpClientFactory
import app.config.ConfigRepository
import app.di.MainViewModel
import app.di.UiState
import app.purchases.UserProfileRepository
import app.reporting.ErrorReporter
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tracking.CompositeEventTracker

/**
 * MainViewModel's rules, which decide what MainActivity shows: the session state picks the login
 * graph or the app, and a pending deeplink is kept for the main screen. It is built from the
 * same parts that the app's component gives it.
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val context: Application get() = ApplicationProvider.getApplicationContext()
    private val auth: FirebaseAuth get() = FirebaseAuth.getInstance()

    private fun viewModel(): MainViewModel {
        val reporter = ErrorReporter(FirebaseCrashlytics.getInstance())
        val users = UserProfileRepository(
            FirebaseFirestore.getInstance(), auth, HttpClientFactory(context), reporter, CompositeEventTracker(arrayOf()),
        )
        return MainViewModel(users, ConfigRepository(context), FirebaseRemoteConfig.getInstance(), reporter)
    }

    private fun idle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun sessionStateFollowsTheUserSigningInAndOut() {
        val vm = viewModel()
        // Initial until the first session update arrives; with nobody signed in that is Guest.
        assertEquals(UiState.Initial, vm.sessionState.value.mainViewState)
        idle()
        assertEquals(UiState.Guest, vm.sessionState.value.mainViewState)

        auth.createUserWithEmailAndPassword("anna@example.se", "secret123")
        idle()
        assertEquals(UiState.LoggedIn, vm.sessionState.value.mainViewState)

        auth.signOut()
        idle()
        assertEquals(UiState.Guest, vm.sessionState.value.mainViewState)
    }

    @Test
    fun theHomeStartScreenLeavesNoDeeplinkAndAGivenOneIsKept() {
        val vm = viewModel()
        idle()
        // No toggles app is installed, so the start screen toggle reads as home.
        assertNull(vm.projectName.value)

        vm.setPendingDeeplink("projects/p1")
        assertEquals("projects/p1", vm.projectName.value)
    }
}
