/*
 * Runs as a WorkManager coroutine job that fetches the Firebase messaging token and saves it to
 * the user profile. doWork first checks for a signed-in user; without one it cancels its own work
 * request and succeeds without calling Firebase. refreshToken maps the outcome to a result:
 * success after saving, failure when the error text mentions TOO_MANY_REGISTRATIONS, and retry for
 * any other exception, tracking an analytics event in each case. getForegroundInfo builds the
 * ongoing notification used when the work runs in the foreground.
 */
package se.norriza.push

import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.analytics2.PushTokenRefreshEvent
import app.purchases.UserProfileRepository
import app.pushtoken.NotificationChannelFactory
import app.pushtoken.enableLightColor
import com.google.firebase.messaging.FirebaseMessaging
import androidx.work.WorkManager
import app.logging.ErrorLogger
import kotlinx.coroutines.tasks.await
import se.lordevik.R
import timber.log.Timber
import tracking.EventTracker
import x5.h_2

/**
 * A Worker that refreshes the push token and saves it.
 */
internal class RefreshPushToken(
    appContext: Context,
    params: WorkerParameters,
    /** We need the firebaseMessaging to refresh the token */
    private val firebaseMessaging: FirebaseMessaging,
    private val firebaseCrashlytics: h_2,
    /** We need the userRepository so that we can stop doing useless work when there is no user */
    private val userRepository: UserProfileRepository,
    private val workmanager: WorkManager,
    private val tracker: EventTracker,
    private val errorReporter: ErrorLogger,
) : CoroutineWorker(appContext, params) {


    override suspend fun doWork(): Result {
        return if (userRepository.auth.currentUser != null) {
            refreshToken()
        } else {
            // not worth trying if we don't have a user
            workmanager.cancelWorkById(id)
            // Success here means a missing user never leads to a retry.
            Result.success()
        }
    }


    /** We need a manager to create the channel */
    private val notificationManager =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val context = applicationContext
        val title = context.getString(R.string.refreshing_push_token_work_title)

        val notificationId = 1243553
        // Channels exist only from API 26, so older devices skip creating one and the builder's
        // channel id has no effect there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channelName = context.getString(R.string.refreshing_push_token_channel_name)
            val description = context.getString(R.string.refreshing_push_token_work_description)

            val channel =
                NotificationChannelFactory.createNewAlertsAndRemindersChannel(
                    channelName,
                )
            channel.description = description
            channel.enableLightColor()
            notificationManager.createNotificationChannel(channel)
        }
        // The notification goes to the channel whose id equals this string, which on API 26 and
        // later has to exist for it to be shown.
        val notification =
            NotificationCompat.Builder(
                context,
                "1243553",
            ).apply {
                setContentTitle(title)
                setTicker(title)
                setContentText("Setting up push notification token")
                setSmallIcon(R.drawable.ic_bicycle)
                setOngoing(true)
            }.build()

        return ForegroundInfo(
            notificationId,
            notification,
            0,
        )
    }

    private suspend fun refreshToken(): Result {
        Timber.d("TOKENREFRESHER: refreshing the token!")
        try {
            // await suspends until the Task finishes and rethrows its failure, which the catch
            // below handles.
            val token = firebaseMessaging.token.await()

            // A throw from saveMessagingToken also reaches the catch, so a save failure is retried
            // like a fetch failure.
            userRepository.saveMessagingToken(token)
            tracker.track(PushTokenRefreshEvent(true))
            return Result.success()
        } catch (e: Exception) {
            val message = e.message

            // A null message or any other text takes the retry path, so only the
            // registration-limit error returns failure instead of retry.
            return if (message != null && message.contains("TOO_MANY_REGISTRATIONS")) {
                // writes the message to the Crashlytics log
                firebaseCrashlytics.log("probably bot who couldn't create new token")
                tracker.track(PushTokenRefreshEvent(false))
                Result.failure()
            } else {
                errorReporter.report(RuntimeException("Could not refresh firebase token", e))

                tracker.track(PushTokenRefreshEvent(false))
                Result.retry()
            }
        }
    }
}
