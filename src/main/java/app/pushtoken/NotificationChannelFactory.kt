package app.pushtoken

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The channel of the push token refresh's foreground notification; its id is the one
 * RefreshPushToken builds that notification with.
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelFactory {
    fun createNewAlertsAndRemindersChannel(name: String): NotificationChannel =
        NotificationChannel("1243553", name, NotificationManager.IMPORTANCE_DEFAULT)
}

/** Lets notifications of this channel show the device's notification light. */
@RequiresApi(Build.VERSION_CODES.O)
fun NotificationChannel.enableLightColor() {
    enableLights(true)
}
