/*
 * Handles real-time config updates that arrive after a successful first fetch: it activates the
 * newly fetched values and lets ReactivateListener refresh the derived state.
 */
package app.remoteconfig

import android.util.Log
import app.analytics2.RemoteConfigFailedEvent
import app.remoteconfig.RemoteConfigImpl.Companion.TAG
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

class ConfigUpdateHandler(private val repository: RemoteConfigImpl) : ConfigUpdateListener {
    override fun onUpdate(registerConfigUpdate: ConfigUpdate) {
        Log.d(TAG, "Updated keys: " + registerConfigUpdate.getUpdatedKeys())

        val remoteConfig = repository.remoteConfig
        // All fetched values are activated, whichever keys changed.
        remoteConfig.activate()
            .addOnCompleteListener(ReactivateListener(repository))
    }

    /**
     * Errors are only tracked and logged, so the last activated values stay in use.
     */
    override fun onError(error: FirebaseRemoteConfigException) {
        repository.eventLogger.track(RemoteConfigFailedEvent("Config update error with code: " + error.getCode()))
        Log.w(TAG, "Config update error with code: " + error.getCode() + "", error)
    }
}
