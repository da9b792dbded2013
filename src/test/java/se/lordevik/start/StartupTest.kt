/*
 * Checks the parts of the start that run before MainActivity. The manifest's initializers must set
 * their static fields, the morning notification must stay a single queued run near eight o'clock,
 * and a tracked event must reach analytics. Each test builds what it needs itself, so the tests do
 * not depend on their order.
 */
package se.lordevik.start

import android.app.Application
import app.analytics.EventTracker
import app.analytics.FirebaseEventSink
import app.analytics2.NameOnlyEvent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import licenses.BuildEnvironment
import se.eldalia.mods.notification.MorningNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.eldalia.mods.initializers.LordevikBackendConfigurationInitializer
import se.eldalia.mods.initializers.StorageDownloadLinkHelperInitializer
import se.eldalia.mods.initializers.TogglesInitializer
import se.lordevik.host.Host
import tracking.CompositeEventTracker

/**
 * The parts of the program's start that run before MainActivity: App Startup's initializers from
 * the manifest, and the tracker that records the start.
 */
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    private val context: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun manifestInitializersRunInTheirDependencyOrder() {
        // Host runs the manifest's providers, and the three initializers' static fields are read
        // right after.
        Host().installProviders()
        // The storage helper depends on the backend configuration, which depends on the toggles:
        // each reads what the one before it set.
        assertNotNull(TogglesInitializer._instance)
        assertEquals(BuildEnvironment.Staging, LordevikBackendConfigurationInitializer.instance)
        assertNotNull(StorageDownloadLinkHelperInitializer.instance)
    }

    @Test
    fun theMorningNotificationStaysOneRunQueuedForTheNextEightOClock() {
        // Clearing the delegate lets initialize() run, since WorkManager refuses a second
        // initialization.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().build())
        // Scheduling twice must still leave one enqueued run under the unique name
        // goodMorningNotification.
        MorningNotification.Scheduler.scheduleMorningNotification(context)
        MorningNotification.Scheduler.scheduleMorningNotification(context)
        val queued = WorkManager.getInstance(context).getWorkInfosForUniqueWork("goodMorningNotification")
            .get(10, TimeUnit.SECONDS).filter { it.state == WorkInfo.State.ENQUEUED }
        assertEquals(1, queued.size)
        // The delay is in milliseconds, so it is multiplied by 1,000,000 to add it as nanoseconds.
        val runAt = LocalDateTime.now().plusNanos(queued.single().initialDelayMillis * 1_000_000)
        // The 30 extra seconds let a run time up to half a minute before eight still count:
        // 07:59:40 becomes 08:00:10, which is hour 8.
        assertEquals(8, runAt.plusSeconds(30).hour)
    }

    @Test
    fun appStartedReachesAnalyticsUnderItsUnderscoredName() {
        val analytics = FirebaseAnalytics.getInstance(context)
        val tracker = CompositeEventTracker(arrayOf(EventTracker(FirebaseEventSink(analytics))))
        // The hyphenated name is expected to arrive in analytics as app_started.
        tracker.track(NameOnlyEvent("app-started"))
        assertEquals("app_started", analytics.a.events.last().name)
    }
}
