/*
 * Asks the backend to push a test notification to the given user through the test endpoint, with
 * the uid as a query parameter, and logs the response body.
 */
package app.push

import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import app.debug.DebugLog

internal suspend fun PushViewModel.postPushRequest(
    uid: String
    ) {
    // A new client is made for each call and closed in finally, even when the request throws.
    val pushNotificationClient = pushNotifier.createClient()
    try {
    val response = pushNotificationClient.prepareRequest {
        url("/testpushnotification")
        parameter("uid", uid)
    }.execute()

    DebugLog.d("response: ${response.bodyAsText()}")
    } finally {
        pushNotificationClient.close()
    }
}
