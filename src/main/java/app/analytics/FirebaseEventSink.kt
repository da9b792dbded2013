/*
 * Forwards an event to Firebase Analytics and stores every value in the Bundle as its toString()
 * text.
 */
package app.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

internal class FirebaseEventSink(private val firebaseAnalytics: FirebaseAnalytics) :
    EventSink {
    override fun logEvent(name: String, values: Map<String, Any?>) {
        val bundle = Bundle()
        // A null value is stored as the string "null".
        values.forEach { (key, value) ->
            bundle.putString(key, value.toString())
        }
        firebaseAnalytics.logEvent(name, bundle)
    }
}
