// Stand-in for Firebase Crashlytics: records logs, keys, the user id and non-fatal exceptions in
// memory and in logcat. x5.h_2 is this class under its obfuscated name; c(enabled) is
// setCrashlyticsCollectionEnabled.
package com.google.firebase.crashlytics

import android.util.Log
import com.google.firebase.FirebaseApp

class FirebaseCrashlytics(val app: FirebaseApp) {
    var collectionEnabled = true
        private set
    var userId: String = ""
        private set
    val logs = ArrayList<String>()
    val keys = LinkedHashMap<String, String>()
    val recorded = ArrayList<Throwable>()

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) { collectionEnabled = enabled }
    fun c(enabled: Boolean) = setCrashlyticsCollectionEnabled(enabled)
    fun setUserId(id: String) { userId = id }
    fun log(message: String) { synchronized(logs) { logs.add(message) }; Log.d(TAG, message) }
    fun setCustomKey(key: String, value: String) { keys[key] = value }
    fun setCustomKey(key: String, value: Boolean) { keys[key] = value.toString() }
    fun setCustomKey(key: String, value: Int) { keys[key] = value.toString() }
    fun recordException(throwable: Throwable) {
        if (!collectionEnabled) return
        synchronized(recorded) { recorded.add(throwable) }
        Log.w(TAG, "non-fatal", throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
    }
}
