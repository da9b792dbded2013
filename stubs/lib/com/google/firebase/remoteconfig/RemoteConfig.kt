// Stand-in for Firebase Remote Config: the app sets no defaults and no server is reached, so
// every key reads its static default (false, 0, "") until a test or the app sets values with
// setDefaultsAsync, or the start command's `config` step publishes values as the server would
// (a real-time update that the app activates); fetchAndActivate activates what was published.
// O6.j_2 is FirebaseRemoteConfig under its obfuscated name (c = its executor, f() = the start-up
// read); O6.p_2 is the per-app component (c(namespace)); O6.k_2 and O6.i_2 are the settings and
// the call that applies them.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import java.util.concurrent.Executor
import java.util.concurrent.Executors

open class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long, val fetchTimeoutInSeconds: Long) {
    open class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200L
        var fetchTimeoutInSeconds: Long = 60L
        fun setMinimumFetchIntervalInSeconds(s: Long) = apply { minimumFetchIntervalInSeconds = s }
        fun setFetchTimeoutInSeconds(s: Long) = apply { fetchTimeoutInSeconds = s }
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds, fetchTimeoutInSeconds)
    }
}

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()

val Firebase.remoteConfig: FirebaseRemoteConfig get() = FirebaseRemoteConfig.getInstance()

class ConfigUpdate(private val keys: Set<String>) {
    fun getUpdatedKeys(): Set<String> = keys
}

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}

class FirebaseRemoteConfigException(message: String, private val code: Code) : FirebaseException(message) {
    enum class Code { UNKNOWN, CONFIG_UPDATE_STREAM_ERROR, CONFIG_UPDATE_MESSAGE_INVALID, CONFIG_UPDATE_NOT_FETCHED, CONFIG_UPDATE_UNAVAILABLE }
    fun getCode(): Code = code
}

class FirebaseRemoteConfig internal constructor(val app: FirebaseApp) {
    /** The executor that settings and reads run on. */
    @JvmField val c: Executor = Executors.newSingleThreadExecutor()
    private val defaults = LinkedHashMap<String, Any>()
    private val published = LinkedHashMap<String, Any>()
    private val active = LinkedHashMap<String, Any>()
    private val updateListeners = ArrayList<ConfigUpdateListener>()
    @Volatile var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        internal set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void> {
        synchronized(defaults) { defaults.clear(); defaults.putAll(values) }
        return Tasks.forResult(null)
    }

    fun ensureInitialized(): Task<Void> = Tasks.forResult(null)

    /** Obfuscated start-up read (ensureInitialized). */
    fun f(): Task<Void> = ensureInitialized()

    fun fetch(): Task<Void> = Tasks.forResult(null)

    /** Makes the values that the server last published active; true when there were any. */
    fun activate(): Task<Boolean> = Tasks.forResult(synchronized(defaults) {
        val any = published.isNotEmpty()
        active.putAll(published)
        published.clear()
        any
    })

    fun fetchAndActivate(): Task<Boolean> = activate()

    /**
     * The server side: publishes new values, which reach the app as a real-time config update
     * (its listeners hear of the keys and activate them).
     */
    fun publish(values: Map<String, Any>) {
        synchronized(defaults) { published.putAll(values) }
        val listeners = synchronized(updateListeners) { ArrayList(updateListeners) }
        listeners.forEach { it.onUpdate(ConfigUpdate(values.keys)) }
    }

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        synchronized(updateListeners) { updateListeners.add(listener) }
        return ConfigUpdateListenerRegistration { synchronized(updateListeners) { updateListeners.remove(listener) } }
    }

    private fun raw(key: String): Any? = synchronized(defaults) { active[key] ?: defaults[key] }

    fun getString(key: String): String = raw(key)?.toString() ?: ""
    fun getBoolean(key: String): Boolean = when (val v = raw(key)) {
        is Boolean -> v
        null -> false
        else -> v.toString().lowercase() in setOf("1", "true", "t", "yes", "y", "on")
    }
    fun getLong(key: String): Long = when (val v = raw(key)) {
        is Number -> v.toLong()
        null -> 0L
        else -> v.toString().toLongOrNull() ?: 0L
    }
    fun getDouble(key: String): Double = when (val v = raw(key)) {
        is Number -> v.toDouble()
        null -> 0.0
        else -> v.toString().toDoubleOrNull() ?: 0.0
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseRemoteConfig = app.get(O6.p_2::class.java).c("firebase")
    }
}
