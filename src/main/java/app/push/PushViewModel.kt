/*
 * Holds the dependencies used by the push extension functions in this package; the constants tag
 * the local test notification.
 */
package app.push

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import app.api.HttpClientFactory
import push.PushFlow
import app.logging.ErrorLogger
import app.purchases.UserProfileRepository

class PushViewModel(
    val application: Application,
    val userRepository: UserProfileRepository,
    val pushFlow: PushFlow,
    val pushNotifier: HttpClientFactory,
    val context: Context,
    val errorReporter: ErrorLogger
) : ViewModel() {
    companion object {
        internal const val TEST_NOTIFICATION_ID = "TEST_NOTIFICATION_ID"
        internal const val TEST_NOTIFICATION_CODE = 1554
    }
}
