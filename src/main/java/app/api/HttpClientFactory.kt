package app.api

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.ANDROID
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.bearerAuth
import io.ktor.serialization.kotlinx.json.json
import se.lordevik.R

/**
 * Makes the HTTP clients for the app's backend calls. UserProfileRepository keeps one. Requests
 * name only a path; the scheme, host and port come from the backend_base_url string resource.
 * Bodies go out as JSON.
 */
class HttpClientFactory(private val context: Context) {

    fun createClient(): HttpClient = HttpClient(CIO) {
        install(ContentNegotiation) { json() }
        install(Logging) {
            logger = Logger.ANDROID
            level = LogLevel.INFO
        }
        defaultRequest { url(context.getString(R.string.backend_base_url)) }
    }

    /**
     * Every request of this client carries [token] as its bearer credentials.
     */
    fun createClientWithToken(token: String): HttpClient = createClient().config {
        defaultRequest { bearerAuth(token) }
    }

    /**
     * A client for the signed-in user, carrying the user's Firebase ID token.
     */
    fun httpClient(idToken: String): HttpClient = createClientWithToken(idToken)
}
