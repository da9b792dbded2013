/*
 * Accepts an invite. On every call it asks the view model's factory for a client, sends the stored
 * code as the "code" query parameter to the accept-invite path, and logs the reply body.
 */
package app.ui

import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.takeFrom
import app.debug.DebugLog

class AcceptInviteRequest internal constructor(
    private val apiClient: ChecklistViewModel,
    private val code: String
) {

    suspend operator fun invoke() {
        val response = apiClient
            .httpClientFactory
            .createClient()
            .request {
                url.takeFrom("/http-acceptinvite")
                parameter("code", code)
            }

        DebugLog.d("response: ${response.bodyAsText()}")
    }
}
