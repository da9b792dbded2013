// Stand-in for Google Analytics for Firebase: logs events in memory (and logcat). a is the
// measurement client under its obfuscated name; a.zza(name, params) logs an event.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor(val context: Context) {
    class Event(val name: String, val params: Bundle?)

    /** The measurement client that events go through. */
    class Client {
        val events = ArrayList<Event>()
        val userProperties = LinkedHashMap<String, String?>()
        var userId: String? = null

        fun zza(name: String, params: Bundle?) {
            synchronized(events) { events.add(Event(name, params?.let { Bundle(it) })) }
            Log.d("FirebaseAnalytics", "event $name $params")
        }
    }

    @JvmField val a = Client()

    fun logEvent(name: String, params: Bundle?) = a.zza(name, params)
    fun setUserId(id: String?) { a.userId = id }
    fun setUserProperty(name: String, value: String?) { a.userProperties[name] = value }
    fun setAnalyticsCollectionEnabled(enabled: Boolean) {}

    companion object {
        @Volatile private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: synchronized(this) { instance ?: FirebaseAnalytics(context.applicationContext ?: context).also { instance = it } }
    }
}
