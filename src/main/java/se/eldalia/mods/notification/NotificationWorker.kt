/*
 * Builds and posts a morning notification from a background job. The wording depends on whether an
 * auth token is present and, if it is, how many projects the repository reports. doWork reads the
 * token, picks one of three title and text pairs plus a tag, logs an analytics event, and hands
 * them to showNotification. showNotification wraps a launcher intent carrying the tag, creates the
 * channel on API 26 and later, and posts the notification. The job returns success on every path
 * that reaches the end of doWork.
 */
package se.eldalia.mods.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import common.firstValue
import app.logging.ErrorLogger
import app.analytics2.NotificationEvent
import notifications.MorningNotificationChannel
import app.sync.ProjectRepository as ProjectDataSource
import results.logOnError
import tracking.EventTracker
import app.purchases.UserProfileRepository as UserRepository
import se.lordevik.R

class NotificationWorker(
    appContext: Context,
    params: WorkerParameters,
    val lordevikRepository: ProjectDataSource,
    val userRepository: UserRepository,
    val tracker: EventTracker,
    val errorReporter: ErrorLogger,
) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {


        val userTokenFlow = userRepository.watchAuthToken("NotificationWorker")
        // The value firstValue returns from the token flow decides the branch, and a null value is
        // treated as logged out.
        val user = firstValue(userTokenFlow)



        if (user == null) {
            tracker.track(NotificationEvent("Logged out notification received"))

            val title = applicationContext.getString(R.string.logged_out_morning_notice_title)
            val message = applicationContext.getString(R.string.logged_out_morning_notice_body)

            showNotification(title, message, "logged_out_morning_notice")

        } else {
            val projectResult =
                firstValue(lordevikRepository.observeProjects())
            // Errors in the project result are only logged and do not stop the notification. A
            // null result or missing data counts as zero projects and leads to the
            // without-projects text.
            projectResult?.logOnError(errorReporter)

            val size = projectResult?.data?.size ?: 0
            tracker.track(NotificationEvent("Logged in notification received"))
            if (size > 0) {
                val title = applicationContext.getString(R.string.logged_in_morning_notice_title)
                // The count both selects the plural form and fills its placeholder. For example,
                // size 3 picks the form for 3 and formats 3 into the text.
                val text = applicationContext.resources.getQuantityString(
                    R.plurals.logged_in_morning_notice_body_with_projects,
                    size, size
                )

                showNotification(title, text, "logged_in_morning_notice_with_projects")
            } else {
                val title = applicationContext.getString(R.string.logged_in_morning_notice_title)
                val text = applicationContext.getString(R.string.logged_in_morning_notice_body_without_projects)
                showNotification(title, text, "logged_in_morning_notice_without_projects")
            }
        }

        return Result.success()
    }

    /**
     * The notification argument is never shown to the user; it only travels as the "notification"
     * extra on the tap intent.
     */
    fun showNotification(title: String, text: String, notification: String) {

        val notificationIntent = Intent(Intent.ACTION_MAIN)
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        notificationIntent.setPackage(applicationContext.packageName)

        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        notificationIntent.putExtra("notification", notification)

        // Request code 0 means every call targets the same PendingIntent slot, and FLAG_ONE_SHOT
        // lets that intent be sent only once.
        val intent =
            PendingIntent.getActivity(
                applicationContext,
                0,
                notificationIntent,
                PendingIntent.FLAG_ONE_SHOT,
            )

        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // On API 26 and later a notification is only shown if a channel with this id exists, which
        // the block below creates from MorningNotificationChannel.
        val builder = NotificationCompat.Builder(applicationContext, "MORNING_NOTIFICATION_CHANNEL").apply {
            setSmallIcon(R.drawable.ic_notification)
            setAutoCancel(true)
            setSound(sound)
            setContentIntent(intent)
            setContentTitle(title)
            setContentText(text)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            val notificationChannel = MorningNotificationChannel.create()
            // Creating a channel that already exists with the same settings does nothing, so
            // repeating this on each call causes no duplicates.
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The fixed id 0 makes a new morning notification replace one still on screen instead of
        // stacking beside it.
        notificationManager.notify(
            0, /* ID of notification */
            builder.build(),
        )
    }
}
