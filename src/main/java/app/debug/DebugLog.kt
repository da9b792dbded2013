package app.debug

import timber.log.Timber

/**
 * Debug messages, through the trees planted at start (TimberInitializer).
 */
object DebugLog {
    @JvmStatic
    fun d(message: String) {
        Timber.d(message)
    }
}
