/*
 * Robolectric tests that start MainActivity with a "deeplink" route and drive it through Host,
 * checking the rendered screen text. Channel and message documents are written to or read from
 * Firestore directly inside MainScope coroutines. host.idle() follows each of these so the
 * launched work has run before its result is read. close() runs after every test and shuts the
 * host and signs out, so each test begins with no user.
 */
package se.lordevik.chat

import android.content.Intent
import app.firestore.support.membersOf
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.lordevik.MainActivity
import se.lordevik.entities.ProjectMember
import se.lordevik.host.Host
import java.util.Date

/** The chat jobs, driven through the start like a user. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    private val host = Host()
    private val firestore get() = FirebaseFirestore.getInstance()
    private val auth get() = FirebaseAuth.getInstance()

    @After
    fun close() {
        host.close()
        auth.signOut()
    }

    /**
     * Sign-up is not awaited here; the uid is read only after host.idle() lets it finish.
     */
    private fun signUp(email: String): String {
        auth.createUserWithEmailAndPassword(email, "secret1")
        host.idle()
        return auth.currentUser!!.uid
    }

    /**
     * The returned screen text often serves as the failure message of the assertion that wraps the
     * call.
     */
    private fun open(route: String): String {
        host.start(Intent(host.context, MainActivity::class.java).putExtra("deeplink", route))
        return host.screen()
    }

    /** A channel document as the backend keeps it, open to the users in [access]. */
    private fun channel(topic: String, access: Map<String, String>, time: Long, lastMessage: String? = null): String {
        var id = ""
        MainScope().launch {
            id = firestore.collection("channels")
                .add(mapOf("topic" to topic, "access" to access, "timestamp" to Date(time), "lastMessage" to lastMessage)).await().id
        }
        host.idle()
        return id
    }

    /**
     * Reads the text of each stored message in the channel, with null for a message that has none.
     */
    private fun messages(channelId: String): List<String?> {
        var list: List<String?> = emptyList()
        MainScope().launch {
            list = firestore.collection("channels").document(channelId).collection("chat-messages").get().await().documents.map { it.getString("message") }
        }
        host.idle()
        return list
    }

    @Test
    fun theChannelListShowsAnAddedChannel() {
        signUp("list10@example.com")
        // Before anything is added, the channel list must render no list items.
        assertFalse(open("messages"), host.screen().contains("[ListItem]"))
        host.run("tap Add AI chat")
        assertTrue(host.screen(), host.screen().contains("[ListItem] \"AI\""))
    }

    @Test
    fun theListHoldsOnlyTheUsersChannelsNewestFirstWithTheirLastMessage() {
        val uid = signUp("order10@example.com")
        // The timestamps are 1000 and 2000. The newer "New" must come first, and the channel with
        // only someone else in its access map must not show.
        channel("Old", mapOf(uid to "owner"), 1_000, "See you")
        channel("New", mapOf(uid to "member"), 2_000, "Hello")
        channel("Others", mapOf("someone-else" to "owner"), 3_000)
        val screen = open("messages")
        // "in 0 until" checks both that "New" was found and that it sits before "Old".
        assertTrue(screen, screen.indexOf("\"New\"") in 0 until screen.indexOf("\"Old\""))
        assertTrue(screen, screen.contains("\"Hello\"") && screen.contains("\"See you\""))
        assertFalse(screen, screen.contains("Others"))
    }

    @Test
    fun aSentMessageAppearsAndAProjectMemberSeesIt() {
        signUp("anna10@example.com")
        val projectId = host.createProject("House")
        open("projects/$projectId")
        host.run("tap Chat", "type Message = Hello team", "tap Send")
        assertTrue(host.screen(), host.screen().contains("\"Hello team\""))
        // Closing the host and signing out lets a second user sign up on a fresh start.
        host.close()
        auth.signOut()
        val bob = signUp("bob10@example.com")
        // Bob joins the project (as an accepted invite leaves him); the backend mirrors the members into its channel.
        MainScope().launch { membersOf(firestore, projectId).add(ProjectMember(role = "viewer", displayName = "Bob", userId = bob)).await() }
        host.idle()
        assertTrue(open("messages"), host.screen().contains("\"Hello team\""))
        // The project's channel appears in the list under this text. Opening it must show the
        // first user's message with their email as sender.
        host.run("tap Ready for installation")
        assertTrue(host.screen(), host.screen().contains("\"Hello team\"") && host.screen().contains("\"anna10@example.com\""))
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        val uid = signUp("empty10@example.com")
        val id = channel("Crew", mapOf(uid to "owner"), 1_000)
        open("channels/$id")
        host.run("tap Send")
        // Send is disabled while the field is empty, so tapping it stores nothing.
        assertTrue(host.output, host.output.contains("\"Send\" is disabled"))
        assertEquals(emptyList<String>(), messages(id))
    }

    @Test
    fun messagesShowInTheOrderOfTheirTimeAndUntimedOnesAreLeftOut() {
        val uid = signUp("time10@example.com")
        val id = channel("Crew", mapOf(uid to "owner"), 1_000)
        // The texts are written out of time order, with timestamps 3000, 1000, none, and 2000 for
        // a message without text. The screen must show "first" before "third" and leave out the
        // untimed one.
        MainScope().launch {
            val chat = firestore.collection("channels").document(id).collection("chat-messages")
            chat.add(mapOf("message" to "third", "userId" to uid, "timestamp" to Date(3_000))).await()
            chat.add(mapOf("message" to "first", "userId" to uid, "timestamp" to Date(1_000))).await()
            chat.add(mapOf("message" to "untimed", "userId" to uid)).await()
            // a message with no text, as one that carries only an attachment
            chat.add(mapOf("userId" to uid, "timestamp" to Date(2_000))).await()
        }
        host.idle()
        val screen = open("channels/$id")
        assertTrue(screen, screen.indexOf("\"first\"") in 0 until screen.indexOf("\"third\""))
        assertFalse(screen, screen.contains("untimed"))
    }

    @Test
    fun aProjectsChannelOpensFromTheProject() {
        signUp("project10@example.com")
        val projectId = host.createProject("House")
        open("projects/$projectId")
        host.run("tap Chat", "type Message = Walls up", "tap Send")
        // Sending from the project opens a channel that is titled with this text and holds the
        // message.
        assertTrue(host.screen(), host.screen().contains("\"Ready for installation\"") && host.screen().contains("\"Walls up\""))
    }
}
