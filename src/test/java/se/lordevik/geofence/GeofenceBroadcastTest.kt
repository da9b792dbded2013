package se.lordevik.geofence

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.eldalia.mods.initializers.GeofenceBroadcastReceiver

/**
 * A geofence transition reaches the app as a broadcast; the receiver hands it on as one tagged
 * GeofenceTransitionsWorker run per broadcast, and nothing for a broadcast without an event.
 */
@RunWith(RobolectricTestRunner::class)
class GeofenceBroadcastTest {
    private val context: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun workManager() {
        // A new WorkManager for each test's application; the framework keeps one per process.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().build())
    }

    private fun queued(): List<WorkInfo> =
        WorkManager.getInstance(context).getWorkInfosByTag("GeofenceTransitionsIS").get(10, TimeUnit.SECONDS)

    @Test
    fun aTransitionIsQueuedForTheWorker() {
        val intent = Intent().putExtra("geofence_transition", 1).putExtra("geofence_ids", "fence-1,fence-2")
        GeofenceBroadcastReceiver().onReceive(context, intent)
        val work = queued()
        assertEquals(1, work.size)
        assertTrue(work.single().tags.contains("se.eldalia.mods.geofencer.GeofenceTransitionsWorker"))
    }

    @Test
    fun aBroadcastWithoutAnEventQueuesNothing() {
        GeofenceBroadcastReceiver().onReceive(context, Intent())
        assertEquals(0, queued().size)
    }
}
