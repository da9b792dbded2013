/*
 * Registers one purchase with the backend and reports failures through the listener's error
 * reporter. run packs the constructor values into a Purchase, posts it as JSON with the injected
 * client, records a RuntimeException for an unexpected status and logs IOExceptions; any other
 * exception propagates to the caller.
 */
package app.purchases

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import java.io.IOException

internal class RealRegisterPurchasesJob(
    private val purchaseToken: String,
    private val purchaseTime: Long,
    private val quantity: Int,
    private val products: List<String>,
    private val client: HttpClient,
    private val listener: BillingPurchaseSyncer,
) {
    /**
     * Returns normally on both failure paths and never retries, so the caller cannot tell success
     * from failure.
     */
    suspend fun run() {
        val params = Purchase(purchaseToken, purchaseTime, quantity, products)
        try {
            val response = client.post("/register-purchase") {
                contentType(ContentType.Application.Json)
                // Sending a Purchase object rather than text relies on the client having a JSON
                // serializer installed.
                setBody(params)
            }
            // Any status other than OK counts as a failed registration
            if (response.status != HttpStatusCode.OK) {
                listener.errorReporter.recordException(RuntimeException("Could not register purchases"))
            }
        } catch (e: IOException) {
            // Network failures are logged with their cause instead of being recorded as
            // exceptions.
            listener.errorReporter.logError("Could not register purchases", e)
        }
    }
}
