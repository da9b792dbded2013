/*
 * Robolectric tests of push handling: storing the push token in the user's Firestore document,
 * showing background and foreground pushes, queuing work, and scheduling the morning notification.
 * Each test starts the host, most run steps such as work, push and tap, and they check Firestore,
 * WorkManager, analytics events or the host's output.
 */
package se.lordevik.push

import android.content.Intent
import androidx.work.WorkInfo
import org.robolectric.Robolectric
import se.lordevik.LordevikFirebaseMessagingService
import androidx.work.WorkManager
import app.di.MainViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.lordevik.host.Host

/** Push messages, the push token and the morning notification, driven through the start command's steps. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val host = Host()

    @After
    fun close() {
        host.close()
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Returns the new account's uid, which is the id of the user's document in the users
     * collection.
     */
    private fun signIn(email: String): String =
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").result.user!!.uid

    @Test
    fun aSignedInUsersPushTokenIsStoredAfterWork() {
        val uid = signIn("token@example.com")
        val user = FirebaseFirestore.getInstance().collection("users").document(uid)
        // The user's document is created before the start and holds only the email.
        user.set(mapOf("email" to "token@example.com"))
        host.start().run("work")
        val token = FirebaseMessaging.getInstance().token.result
        // The dotted path reads the token's key nested inside the firebaseMessagesTokens field.
        assertTrue(host.output, user.get().result.get("firebaseMessagesTokens.$token") != null)
        // A token the messaging service is handed later (onNewToken) is stored beside it.
        val newToken = Intent("com.google.firebase.NEW_TOKEN").putExtra("token", "fcm-rotated")
        Robolectric.buildService(LordevikFirebaseMessagingService::class.java, newToken).create().startCommand(0, 1)
        // The document is read again only after host.idle, once the service has handled the
        // intent.
        host.idle()
        assertTrue(user.get().result.get("firebaseMessagesTokens.fcm-rotated") != null)
    }

    @Test
    fun withNoUserANewTokenIsNotStored() {
        host.start()
        val newToken = Intent("com.google.firebase.NEW_TOKEN").putExtra("token", "fcm-nobody")
        Robolectric.buildService(LordevikFirebaseMessagingService::class.java, newToken).create().startCommand(0, 1)
        host.idle()
        val users = FirebaseFirestore.getInstance().collection("users").get().result.documents
        // No document in users holds the token, whichever user it might have been stored under.
        assertTrue(users.none { it.get("firebaseMessagesTokens.fcm-nobody") != null })
    }

    @Test
    fun aPushInTheBackgroundIsPostedAndTappingItOpensItsRoute() {
        signIn("tap@example.com")
        val analytics = FirebaseAnalytics.getInstance(host.context).a
        // Earlier events are cleared, so single finds only the event from this tap.
        analytics.events.clear()
        // The push step gives the notice fields and data as key=value pairs, and tapping the
        // posted notice opens the deeplink's notifications screen.
        host.start().run("home", "push gcm.n.title=Reminder gcm.n.body=Check_push deeplink=profile/notifications notification=push_check", "tap Reminder")
        assertTrue(host.output, host.output.contains("notification: Reminder | Check_push"))
        assertEquals("push_check", analytics.events.single { it.name == "clicked_notification" }.params!!.getString("notification_name"))
        assertTrue(host.screen(), host.screen().contains("\"Push notifications\""))
    }

    @Test
    fun aPushInTheForegroundGoesToTheOpenScreenAndADataPushToWork() {
        signIn("front@example.com")
        org.robolectric.Shadows.shadowOf(host.context as android.app.Application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        host.start().run("intent deeplink=profile/notifications", "push gcm.n.title=Test message gcm.n.body=Hi", "push kind=sync")
        // In the foreground no notification is posted; the message goes to the open notifications
        // screen instead.
        assertFalse(host.output, host.output.contains("notification:"))
        assertTrue(host.screen(), host.screen().contains("\"Push notifications work\""))
        // The data push with kind=sync queues exactly one work item under this tag.
        assertEquals(1, WorkManager.getInstance(host.context).getWorkInfosByTag("se.lordevik.MyWorker").get().size)
    }

    @Test
    fun theMorningNotificationIsScheduledForEightAndPostedByWork() {
        signIn("morning@example.com")
        host.start()
        val scheduled = WorkManager.getInstance(host.context).getWorkInfosByTag("goodMorningNotification").get().single()
        val now = LocalDateTime.now()
        // Worked: at 09:30 the next eight o'clock is tomorrow, 22.5 hours away; at 07:00 it is
        // today, one hour away.
        val eight = now.toLocalDate().atTime(LocalTime.of(8, 0)).let { if (now.toLocalTime() >= LocalTime.of(8, 0)) it.plusDays(1) else it }
        // The scheduled delay may differ from this expected delay by less than 120_000 ms, two
        // minutes.
        assertTrue(Math.abs(Duration.between(now, eight).toMillis() - scheduled.initialDelayMillis) < 120_000)
        host.run("work")
        assertTrue(host.output, host.output.contains("notification: Good morning! | You have no active projects. Start one today!"))
        val next = WorkManager.getInstance(host.context).getWorkInfosByTag("goodMorningNotification").get().filter { it.state == WorkInfo.State.ENQUEUED }
        // After the work step posts the notice, exactly one further morning work item is left
        // enqueued.
        assertEquals(1, next.size)
        // A tap on the notice opens the app, which tracks which notice it was
        val analytics = FirebaseAnalytics.getInstance(host.context).a
        analytics.events.clear()
        host.run("tap Good morning!")
        // The tap is logged under the name of the morning notice for a user with no projects.
        assertEquals("logged_in_morning_notice_without_projects", analytics.events.single { it.name == "clicked_notification" }.params!!.getString("notification_name"))
    }
}
