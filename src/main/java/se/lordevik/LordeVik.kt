package se.lordevik

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.analytics2.NameOnlyEventA
import app.di.BaseApplication
import f3.P_2
import javax.inject.Inject
import se.eldalia.mods.notification.MorningNotification
import tracking.EventTracker

class LordeVik : BaseApplication(), Configuration.Provider {

    @Inject lateinit var tracker: EventTracker
    @Inject lateinit var workerFactory: HiltWorkerFactory

    /**
     * WorkManager creates workers through Hilt, so workers with injected dependencies can be
     * built.
     */
    override val workManagerConfiguration: Configuration
        get() {
            val b = Configuration.Builder()
            b.setWorkerFactory(workerFactory)
            return b.build()
        }

    override fun onCreate() {
        super.onCreate()
        // This runs on every process start, not only on first install.
        tracker.track(NameOnlyEventA("app-started"))
        MorningNotification.Scheduler.scheduleMorningNotification(this)
        P_2.j(this).apply {
            b("DailyNotificationWorker.tag")
        }
    }

}
