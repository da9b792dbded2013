/*
 * Calls the account-upgrade endpoint with a GET request, authenticated by the current user's ID
 * token. On success it passes the response text to BackDrop.show. A non-OK response is reported
 * and ends the call early, and both exception handlers log the same message.
 */
package app.purchases

import backdrop.BackDrop
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class UpgradeAccountCoroutine(
    private val repository: UserProfileRepository,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // If there is no signed-in user or the token is null, this throws, and the general
            // handler catches it.
            val currentUser = repository.auth.currentUser!!
            val tokenResult = currentUser.getIdToken(false).await()
            val idToken = tokenResult.token!!
            val http = repository.userSession.httpClient(idToken)
            val request = HttpRequestBuilder().apply {
                url.takeFrom("/http-user-account-upgraded-from-anonymous")
                method = HttpMethod.Get
            }
            val response = HttpStatement(request, http).execute()
            if (response.status != HttpStatusCode.OK) {
                // The report includes the numeric status, so a 404 produces a message ending in
                // "Status code: 404".
                repository.logger.report(RuntimeException("Could not update user profile from anonymous to logged in. Status code: ${response.status.value}"))
                // Returning here means BackDrop.show runs only with the body of a 200 response.
                return
            }
            val body = response.bodyAsText()
            BackDrop.show(body)
        } catch (exception: IOException) {
            repository.logger.error("Could not update user profile from anonymous to logged in", exception)
        } catch (exception: Exception) {
            repository.logger.error("Could not update user profile from anonymous to logged in", exception)
        }
    }
}
