/*
 * Posts the prepared profile body as JSON to the profile update endpoint, authenticated with the
 * current user's ID token. It then reloads the Firebase user and forces a new token. Exceptions
 * are logged, not passed to the caller.
 */
package app.purchases

import com.google.firebase.auth.FirebaseAuth
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class UpdateProfileCoroutine(
    private val repository: UserProfileRepository,
    private val requestBody: SaveProfileDataBE,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // If there is no signed-in user or the token is null, this throws, and the general
            // Exception handler below catches it.
            val currentUser = repository.auth.currentUser!!
            // Passing false lets Firebase return its cached token unless that token has expired.
            val tokenResult = currentUser.getIdToken(false).await()
            val idToken = tokenResult.token!!
            val http = repository.userSession.httpClient(idToken)
            val request = HttpRequestBuilder().apply {
                url.takeFrom("/http-updateprofile")
                contentType(ContentType.Application.Json)
                setBody(requestBody)
                method = HttpMethod.Post
            }
            val response = HttpStatement(request, http).execute()
            // A non-OK status is only reported, and execution still goes on to the reload below.
            if (response.status != HttpStatusCode.OK) {
                repository.logger.report(RuntimeException("Could not update user profile"))
            }
            // Reload the user and force a fresh ID token so the updated profile is picked up
            val user = FirebaseAuth.getInstance().currentUser
            // The reload must finish before the forced token refresh, so that the new token is
            // fetched for the reloaded user.
            user?.reload()?.await()
            val afterReloadUser = FirebaseAuth.getInstance().currentUser
            afterReloadUser?.getIdToken(true)?.await()
        } catch (exception: IOException) {
            // Network failures differ from other exceptions only in the log message they produce.
            repository.logger.error("Could not update user profile", exception)
        } catch (exception: Exception) {
            repository.logger.error("Could not update user profile from anonymous to logged in", exception)
        }
    }
}
