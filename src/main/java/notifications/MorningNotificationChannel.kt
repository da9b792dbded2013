package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The channel of the morning notice; NotificationWorker posts it under this id.
 */
@RequiresApi(Build.VERSION_CODES.O)
object MorningNotificationChannel {
    fun create(): NotificationChannel =
        NotificationChannel("MORNING_NOTIFICATION_CHANNEL", "Morning notification", NotificationManager.IMPORTANCE_DEFAULT)
}
