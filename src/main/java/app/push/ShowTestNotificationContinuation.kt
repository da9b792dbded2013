/*
 * Builds and posts a local test notification that opens MainActivity when tapped. It registers the
 * channel first on Android 8 and later, wraps the activity intent in a pending intent through a
 * task stack, and posts nothing when the user has turned notifications off for the app.
 */
package app.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import se.lordevik.MainActivity
import se.lordevik.R

fun PushViewModel.showTestNotification() {
    viewModelScope.launch {
        val mApplication = application

        // Channels exist only from API 26; the builder below must use this same channel id, or the
        // notification is not shown on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "channel_test_notification",
                mApplication.getString(R.string.test_local_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            (mApplication.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }

        // Intent getting called if notification tapped.
        val notificationIntent: Intent = Intent(mApplication, MainActivity::class.java).apply {
            addCategory(Intent.CATEGORY_HOME)
        }

        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(mApplication.applicationContext)
        stackBuilder.addNextIntent(notificationIntent)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses and refreshes the same pending intent on
        // each call; FLAG_IMMUTABLE keeps its intent from being changed by the receiver.
        val resultPendingIntent: PendingIntent? =
            stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        val mBuilder = NotificationCompat.Builder(mApplication.applicationContext, "channel_test_notification")
            .setSmallIcon(R.drawable.small_notification_icon)
            .setLargeIcon(BitmapFactory.decodeResource(mApplication.applicationContext.resources, R.drawable.small_notification_icon))
            .setContentTitle(mApplication.getString(R.string.test_local_notification_title))
            .setAutoCancel(true)
            .setColor(Color.RED)
            .setContentText(mApplication.getString(R.string.test_local_notification_content))
            .setContentIntent(resultPendingIntent)

        val notificationManager =
            mApplication.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // areNotificationsEnabled exists only from API 24, so earlier versions post without this
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.areNotificationsEnabled()) {
            return@launch
        }
        // Posting with the fixed tag and id replaces any earlier test notification instead of
        // adding another.
        notificationManager.notify(
            PushViewModel.TEST_NOTIFICATION_ID,
            PushViewModel.TEST_NOTIFICATION_CODE,
            mBuilder.build()
        )
    }
}
