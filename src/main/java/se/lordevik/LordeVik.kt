/*
 * Application class that gives WorkManager the injected Hilt worker factory. On each process start
 * it tracks an app start event, schedules the morning notification and cancels any work tagged for
 * the daily notification worker.
 */
package se.lordevik

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import app.analytics2.NameOnlyEvent
import app.di.BaseApplication
import javax.inject.Inject
import se.eldalia.mods.notification.MorningNotification
import tracking.EventTracker

class LordeVik : BaseApplication(), Configuration.Provider {

    @Inject lateinit var tracker: EventTracker
    @Inject lateinit var workerFactory: HiltWorkerFactory

    /**
     * Each read builds a new configuration, so workers are created through the injected factory.
     */
    override val workManagerConfiguration: Configuration
        get() {
            val b = Configuration.Builder()
            b.setWorkerFactory(workerFactory)
            return b.build()
        }

    override fun onCreate() {
        super.onCreate()
        tracker.track(NameOnlyEvent("app-started"))
        MorningNotification.Scheduler.scheduleMorningNotification(this)
        WorkManager.getInstance(this).apply {
            cancelAllWorkByTag("DailyNotificationWorker.tag")
        }
    }

}
