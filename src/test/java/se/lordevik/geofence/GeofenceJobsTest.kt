/*
 * Drives the app's geofence and time-tracking features through Host steps, as a user and the
 * system would: a fresh sign-up, a project with a searched address and tracking switched on, then
 * broadcasts, WorkManager runs and deeplinks. Fences the app registers are read back from
 * GeofencingClient's registered list. Stored transitions are read straight from the
 * geofence-events collection. close() tears down the activity, the user and the registered fences,
 * so each test builds its own state from nothing.
 */
package se.lordevik.geofence

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.LocationManager
import androidx.work.WorkManager
import com.google.android.gms.location.GeofencingClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.text.DateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.lordevik.entities.GeoFenceEvent
import se.lordevik.host.Host

/** The geofence and time-tracking jobs, driven through the start like a user. */
@RunWith(RobolectricTestRunner::class)
class GeofenceJobsTest {
    private val host = Host()
    /**
     * When no manifest receiver takes an action, the broadcast step builds the named class
     * directly, so this receiver's class name serves as the action.
     */
    private val receiver = "broadcast se.eldalia.mods.initializers.GeofenceBroadcastReceiver"

    @After
    fun close() {
        host.close()
        FirebaseAuth.getInstance().signOut()
        // Registered fences are held statically on GeofencingClient, not on the host, so without
        // this the next test's single() would also see this test's fence.
        GeofencingClient.clearRegisteredGeofences()
    }

    private fun signedIn(email: String) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
        host.start()
    }

    /** A project with an address and dates whose tracking is turned on, with the location allowed. */
    private fun trackedProject(email: String) {
        signedIn(email)
        // Granted up front, so the steps below never have to answer a permission dialog.
        shadowOf(host.context as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // The place step fills the Places table that the address search answers from. The closing
        // work step runs the enqueued WorkManager work, so the fence is registered before the
        // helper returns.
        host.run("intent deeplink=projects/create", "type = Barn", "submit", "type = Roof work", "submit", "tap Summary",
            "tap HamburgerIcon", "tap Projects", "tap Barn", "place name=Town_hall route=Storgatan lat=63.82 lng=20.26",
            "tap Project information", "tap Address", "type Name = Town", "tap Filled.Search", "tap Save address",
            "tap Start date", "tap Localized description", "date 2099-06-01", "tap Save", "tap Time tracking", "tap [Switch]", "work")
    }

    private fun storedEvents(): List<GeoFenceEvent> {
        var events: List<GeoFenceEvent> = emptyList()
        FirebaseFirestore.getInstance().collection("geofence-events").get()
            .addOnSuccessListener { events = it.toObjects(GeoFenceEvent::class.java) }
        // The success listener only runs once idle() drains the main looper; if the query has not
        // answered by then, an empty list comes back.
        host.idle()
        return events
    }

    @Test
    fun trackingRegistersTheProjectsFenceAndTurningItOffRemovesIt() {
        trackedProject("fence@example.com")
        // 63.82 is the lat given to the place step, so the fence sits on the project's searched
        // address.
        val fence = GeofencingClient.getRegisteredGeofences().single()
        assertEquals(63.82, fence.latitude, 1e-9)
        host.run("intent deeplink=geoFences")
        // Host.place turns Town_hall's underscore into a space.
        assertTrue(host.screen(), host.screen().contains("\"Barn\" \"Town hall\""))
        // Back leaves the fence list; the second switch tap turns tracking off, and work runs
        // whatever that enqueued.
        host.run("back", "tap [Switch]", "work")
        assertTrue(GeofencingClient.getRegisteredGeofences().isEmpty())
    }

    @Test
    fun aTransitionIsStoredAtItsTimeListedAndDismissed() {
        trackedProject("enter@example.com")
        // #1 becomes the requestId of the first registered fence; 1 and 2 are Geofence's enter and
        // exit. The unknown fence id and the error broadcast must store nothing, since exactly two
        // events are expected.
        host.run("$receiver geofence_transition=1 geofence_ids=#1", "work", "$receiver geofence_transition=2 geofence_ids=#1",
            "$receiver geofence_ids=unknown-fence", "$receiver geofence_error=1000", "work")
        // Sorted by transition, so the assertions do not rely on the query's order.
        val events = storedEvents().sortedBy { it.transaction }
        assertEquals(listOf(1, 2), events.map { it.transaction })
        assertEquals("Barn", events[0].projectName)
        // DATE carries the local wall-clock time: the stored check-in is now.
        assertTrue(events[0].checkIn.toString(), Math.abs(events[0].checkIn!!.time - System.currentTimeMillis()) < 60_000)
        host.run("intent deeplink=geoFenceEvents")
        assertTrue(host.screen(), host.screen().contains("\"Entered\"") && host.screen().contains("\"Exited\""))
        // With no left or right suffix, the swipe step calls the start-to-end handler.
        host.run("swipe Exited")
        assertFalse(host.screen(), host.screen().contains("\"Exited\""))
    }

    @Test
    fun suggestionsPairEachProjectsEntryWithItsExit() {
        signedIn("suggest@example.com")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // at("01T08:00") is 2099-06-01 08:00 in the system's zone.
        fun at(time: String) = Date.from(LocalDateTime.parse("2099-06-$time").atZone(ZoneId.systemDefault()).toInstant())
        fun event(project: String, transition: Int, time: String) =
            GeoFenceEvent(projectId = project, projectName = project, userId = uid, checkIn = at(time), transaction = transition)
        // The expected pairs are Barn 08:00–09:30 (90 min; the transition 4 at 08:20 does not
        // break it), Shed 12:10–13:10 (60 min) and Barn 22:00 to 02:00 the next day (240 min).
        val events = listOf(
            event("Barn", 1, "01T08:00"), event("Barn", 4, "01T08:20"), event("Barn", 2, "01T09:30"),
            // An exit without an entry, and a visit under a minute, suggest nothing
            event("Barn", 2, "01T10:00"), event("Shed", 1, "01T11:00"), event("Shed", 2, "01T11:00:30"),
            // Two entries keep the later; another project's exit closes nothing here
            event("Shed", 1, "01T12:00"), event("Shed", 1, "01T12:10"), event("Barn", 2, "01T12:30"), event("Shed", 2, "01T13:10"),
            // Over midnight the interval shows its dates
            event("Barn", 1, "01T22:00"), event("Barn", 2, "02T02:00"),
        )
        // The writes are not awaited; the run below idles the looper before the suggestions are
        // read.
        MainScope().launch { events.forEach { FirebaseFirestore.getInstance().collection("geofence-events").add(it) } }
        host.run("intent deeplink=geoFences", "tap Suggestions")
        // Uses the default locale's short formats. A same-day interval shows times only, while one
        // across midnight shows date and time.
        val time = DateFormat.getTimeInstance(DateFormat.SHORT)
        val dateTime = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
        val screen = host.screen()
        for ((interval, minutes) in listOf(
            "${time.format(at("01T08:00"))} – ${time.format(at("01T09:30"))}" to "90 min",
            "${time.format(at("01T12:10"))} – ${time.format(at("01T13:10"))}" to "60 min",
            "${dateTime.format(at("01T22:00"))} – ${dateTime.format(at("02T02:00"))}" to "240 min",
        )) assertTrue(screen, screen.contains("\"$interval\"") && screen.contains("\"$minutes\""))
        // Exactly three minute labels, so none of the cases that should suggest nothing produced a
        // row.
        assertEquals(screen, 3, Regex(" min\"").findAll(screen).count())
    }

    @Test
    fun theBackgroundLocationTutorialFinishesOnceBothAreAllowed() {
        signedIn("background@example.com")
        host.run("intent deeplink=locationInBackgroundTutorial", "tap Location", "permission allow", "tap Background location", "permission allow")
        assertTrue(host.screen(), host.screen().contains("\"Home\""))
    }

    @Test
    fun aRefusedLocationOffersTheSettings() {
        signedIn("refused@example.com")
        host.run("intent deeplink=locationInBackgroundTutorial", "tap Location", "permission deny")
        // Only output printed after the last deny step counts, so the text must appear on the
        // screen shown after that answer.
        assertTrue(host.output, host.output.substringAfterLast("permission deny").contains("\"Permission denied\""))
    }

    @Test
    fun theReRegisterReceiverNeedsGpsAndFineLocationAndOnlyPlayServicesDataCleared() {
        host.start()
        val context = host.context
        val location = shadowOf(context.getSystemService(LocationManager::class.java))
        // Counts tagged work in every state, so only differences from the starting value are
        // compared.
        fun queued() = WorkManager.getInstance(context).getWorkInfosByTag("RegisterGeofenceWorker.tag").get().size
        fun send(action: String) = host.run("broadcast $action")
        fun tracked() = FirebaseAnalytics.getInstance(context).a.events.count { it.params.toString().contains("ReRegesterGeoFence") }
        val (queuedBefore, trackedBefore) = queued() to tracked()
        location.setLocationEnabled(true)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // GPS is on but fine location is not yet granted, so nothing is queued.
        send(Intent.ACTION_BOOT_COMPLETED)
        assertEquals(queuedBefore, queued())
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // Fine location is granted but GPS is off, so still nothing is queued.
        send(Intent.ACTION_MY_PACKAGE_REPLACED)
        assertEquals(queuedBefore, queued())
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        send(Intent.ACTION_BOOT_COMPLETED)
        // With both conditions met, one registration is queued.
        assertEquals(queuedBefore + 1, queued())
        send("android.intent.action.PACKAGE_DATA_CLEARED data=package:com.example.other")
        assertEquals(queuedBefore + 1, queued())
        // Only Play services' own package counts; Host.broadcast also drops the registered fences
        // for it.
        send("android.intent.action.PACKAGE_DATA_CLEARED data=package:com.google.android.gms")
        assertEquals(queuedBefore + 2, queued())
        // Analytics is checked apart from the queue: three tagged events over these five
        // broadcasts.
        assertEquals(trackedBefore + 3, tracked())
    }
}
