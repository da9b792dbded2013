package se.lordevik.push

import android.content.Intent
import android.net.Uri
import app.state.LoadState
import app.state.UpdateType
import app.state.ValueType
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.lordevik.MainActivity
import se.lordevik.host.Host

/** What the start does besides the screen: remote config and toggles, the update check, a dynamic link. */
@RunWith(RobolectricTestRunner::class)
class StartConfigTest {
    private val host = Host()

    @After
    fun close() {
        host.close()
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun remoteConfigIsActivatedAtStartAndItsDefaultsReadWithNoUpdateShown() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("config@example.com", "secret1")
        val analytics = FirebaseAnalytics.getInstance(host.context).a
        analytics.events.clear()
        host.start()
        val config = (host.activity as MainActivity).remoteConfig
        assertEquals(LoadState.LoadedState.INSTANCE, config.fetchStatusFlow.value)
        assertEquals(UpdateType.NO_UPDATE, config.updateType.value)
        assertEquals(ValueType.TYPE_A, config.valueType.value)
        assertTrue(analytics.events.any { it.name == "remote_config_activated" })
        // The start-screen toggle keeps its default (home), so no deeplink is pushed.
        assertNull(androidx.lifecycle.ViewModelProvider(host.activity)[app.di.MainViewModel::class.java].projectName.value)
        assertFalse(host.screen(), host.screen().contains("pdate"))
    }

    @Test
    fun aDynamicLinkOpeningTheAppRedeemsItsInviteCode() {
        // The backend's invite endpoint, at the address the app's backend_base_url names.
        val codes = java.util.concurrent.LinkedBlockingQueue<String>()
        val backend = java.net.ServerSocket(8080, 5, java.net.InetAddress.getByName("localhost"))
        kotlin.concurrent.thread(isDaemon = true) {
            runCatching {
                while (true) backend.accept().use { socket ->
                    val input = socket.getInputStream().bufferedReader()
                    val request = input.readLine()
                    // the whole request is read: closing on unread bytes resets the app's connection
                    while (!input.readLine().isNullOrEmpty()) Unit
                    codes.add(request.substringAfter('?').substringBefore(' '))
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok".toByteArray())
                }
            }
        }
        try {
            FirebaseAuth.getInstance().createUserWithEmailAndPassword("link@example.com", "secret1")
            host.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://lordevik.page.link/invite?invcode=ABC123"), host.context, MainActivity::class.java))
            var code: String? = null
            repeat(100) { if (code == null) { host.idle(); code = codes.poll(100, java.util.concurrent.TimeUnit.MILLISECONDS) } }
            assertEquals("code=ABC123", code)
            // the link is redeemed once, however often the screen recomposes
            repeat(10) { host.idle(); assertNull(codes.poll(100, java.util.concurrent.TimeUnit.MILLISECONDS)) }
        } finally {
            // The app (whose requests to the server end with its view models) goes before the server: a refused
            // or reset request crashes the app.
            host.close()
            backend.close()
        }
    }
}
