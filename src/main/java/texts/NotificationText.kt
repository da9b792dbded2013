/*
 * Chooses the morning notice's title and body by whether a user is signed in and how many projects
 * they have. It records the kind received on the tracker, posts the notice through show() and
 * returns the body text. build() settles three strings, one of them a variant tag. show() turns
 * them into a launcher tap intent that carries the tag as the "notification" extra, makes sure the
 * channel exists, and posts the notice under one fixed id.
 */
package texts

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.analytics2.NotificationEvent
import com.google.firebase.auth.FirebaseUser
import notifications.MorningNotificationChannel
import se.lordevik.R
import tracking.EventTracker

/**
 * The morning notice: which of the three texts applies (logged out, logged in with projects,
 * logged in without), tracked and posted the way NotificationWorker posts it.
 */
object NotificationText {

    /** Posts the notice for [user] and [projectCount] and returns the text it shows. */
    fun build(context: Context, user: FirebaseUser?, projectCount: Int, tracker: EventTracker): String {
        val title: String
        val text: String
        val notification: String
        // A null user takes the logged-out texts, and the project count is then ignored.
        if (user == null) {
            tracker.track(NotificationEvent("Logged out notification received"))
            title = context.getString(R.string.logged_out_morning_notice_title)
            text = context.getString(R.string.logged_out_morning_notice_body)
            notification = "logged_out_morning_notice"
        } else {
            tracker.track(NotificationEvent("Logged in notification received"))
            title = context.getString(R.string.logged_in_morning_notice_title)
            // Only a positive count picks the plural body, so zero and negative counts both get
            // the without-projects text. For example, 3 selects the plural form for 3 and also
            // fills 3 into it.
            if (projectCount > 0) {
                text = context.resources.getQuantityString(
                    R.plurals.logged_in_morning_notice_body_with_projects, projectCount, projectCount
                )
                notification = "logged_in_morning_notice_with_projects"
            } else {
                text = context.getString(R.string.logged_in_morning_notice_body_without_projects)
                notification = "logged_in_morning_notice_without_projects"
            }
        }
        show(context, title, text, notification)
        return text
    }

    private fun show(context: Context, title: String, text: String, notification: String) {
        val notificationIntent = Intent(Intent.ACTION_MAIN)
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // Setting the package limits the launcher intent to this app's own launcher activity.
        notificationIntent.setPackage(context.packageName)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        notificationIntent.putExtra("notification", notification)
        // FLAG_ONE_SHOT lets the tap be delivered once, and FLAG_IMMUTABLE stops the receiver from
        // changing the intent.
        val intent = PendingIntent.getActivity(
            context, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = NotificationCompat.Builder(context, "MORNING_NOTIFICATION_CHANNEL")
            .setSmallIcon(R.drawable.ic_notification)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(intent)
            .setContentTitle(title)
            .setContentText(text)
        // Channels exist only from Android O. Creating one whose id already exists adds no second
        // channel. The id given to the builder above must match this channel's id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(MorningNotificationChannel.create())
        }
        // Because the id is fixed at 0, each new morning notice replaces the one still shown.
        notificationManager.notify(0, builder.build())
    }
}
