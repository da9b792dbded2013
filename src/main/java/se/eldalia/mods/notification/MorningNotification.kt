/*
 * Sends a daily morning notification through WorkManager. Scheduler enqueues one unique,
 * network-constrained job for the next 08:00 local time. doWork takes the first emitted auth token
 * and project list, builds the notification text from the user and the project count, and returns
 * that text as output. Its finally block calls Scheduler again unless the run was cancelled or set
 * to retry.
 */
package se.eldalia.mods.notification

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.purchases.UserProfileRepository
import app.sync.ProjectRepository as ProjectDataSource
import results.logOnError
import java.net.SocketException
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import app.logging.ErrorLogger
import texts.NotificationText
import timber.log.Timber
import tracking.EventTracker

class MorningNotification(
    appContext: Context,
    params: WorkerParameters,
    private val lordevikRepository: ProjectDataSource,
    private val userRepository: UserProfileRepository,
    private val tracker: EventTracker,
    private val errorReporter: ErrorLogger,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return coroutineScope {
            // A retry is scheduled by WorkManager, every other outcome schedules the next morning
            var reschedule = true
            try {
                // first() suspends until each flow emits once, so the worker waits on both
                // repositories before building the text.
                val user = userRepository.watchAuthToken("MorningNotificationWorker").first()
                val checkList = lordevikRepository.observeProjects().first()
                checkList?.logOnError(
                    errorReporter
                )
                val notificationText = NotificationText.build(
                    applicationContext,
                    user,
                    checkList?.data?.size ?: 0,
                    tracker
                )
                val output = Data.Builder().putString("notification_shown", notificationText).build()

                Result.success(output)
            } catch (cancelled: CancellationException) {
                reschedule = false
                throw cancelled
            } catch (ignored: Exception) {
                errorReporter.report(RuntimeException("notification worker failed", ignored))
                // runAttemptCount starts at 0, so from the fifth attempt on, the worker reports
                // success and stops retrying.
                if (runAttemptCount > 3) {
                    Timber.d("runAttemptCount=${runAttemptCount}, stop retry")
                    Result.success()
                } else if (ignored.cause is SocketException) {
                    errorReporter.report(RuntimeException(ignored.message, ignored))
                    reschedule = false
                    Result.retry()
                } else {
                    // Network failures
                    errorReporter.report(RuntimeException("Network failed", ignored))

                    Result.failure()
                }
            } finally {
                if (reschedule) {
                    Scheduler.scheduleMorningNotification(applicationContext)
                }
            }
        }
    }

    object Scheduler {
        fun scheduleMorningNotification(context: Context) {
            val workScheduler = WorkManager.getInstance(context)
            val desiredTime = LocalTime.of(8, 0)
            val now = LocalDateTime.now()
            // Seconds are dropped, so 08:00:40 compares equal to 08:00 and counts as already
            // passed.
            val delayUntil = now.truncatedTo(ChronoUnit.MINUTES)
            val truncatedTo = delayUntil.toLocalTime()
            // At 07:30 the target stays today; at 08:00 or 21:15 it moves to tomorrow.
            val nextNotificationDate

                    = if (truncatedTo == desiredTime || truncatedTo.isAfter(desiredTime)) {
                delayUntil.plusDays(1)
            } else {
                delayUntil
            }

            // Only hour and minute are set; seconds are already zero from truncation, so the
            // target is exactly 08:00.
            val desiredTime2 = nextNotificationDate
                .withHour(desiredTime.hour)
                .withMinute(desiredTime.minute)

            // Measured from a fresh now(). For example, 07:30:20 gives 1780 seconds, and .seconds
            // drops any sub-second part.
            val runAt = Duration.between(LocalDateTime.now(), desiredTime2)
            Timber.d("runAt=${runAt.seconds}s")

            // Schedule work
            val workName = "goodMorningNotification"
            val constraints = Constraints(
                requiredNetworkType = NetworkType.CONNECTED
            )
            val work = OneTimeWorkRequestBuilder<MorningNotification>()
                .setInitialDelay(runAt.seconds, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .addTag(workName)
                .build()

            // REPLACE cancels and replaces any unfinished work under this name, so repeated calls
            // leave a single scheduled notification.
            workScheduler.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, work)
        }

    }
}
