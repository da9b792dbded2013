/*
 * Starts a coroutine that takes the first emitted user from the auth token stream, then posts the
 * test push request on the IO dispatcher.
 */
package app.push

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun PushViewModel.sendTestPush(
) {
    viewModelScope.launch {
        val user = userRepository
            .watchAuthToken("sendTestPsuhNotification")
            .first()

        try {
            // A null user throws here and falls to the general handler, so it shows the same toast
            // as a network failure.
            val uid = user!!.uid

            withContext(Dispatchers.IO) {
                postPushRequest(uid)
            }
        } catch (e: UnknownHostException) {
            Toast.makeText(context, "Could not send push notification", Toast.LENGTH_SHORT).show()
            errorReporter.logError(
                RuntimeException(
                    "Unknown host :",
                    e
                )
            )
        } catch (e: Exception) {
            Toast.makeText(context, "Could not send push notification", Toast.LENGTH_SHORT).show()
            errorReporter.logError(
                RuntimeException(
                    "Failed to test push : ",
                    e
                )
            )
        }
    }
}
