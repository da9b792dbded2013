/*
 * Handles the end of the first fetch-and-activate started by RemoteConfigImpl. On success it
 * records analytics and subscribes to real-time updates. On failure it reports the error. Either
 * way it refreshes derived state and marks loading as finished.
 */
package app.remoteconfig

import android.util.Log
import app.analytics2.NameOnlyEvent
import app.analytics2.RemoteConfigFailedEvent
import app.analytics2.ValuePropositionActivatedEvent
import app.analytics2.ValuePropositionFailedEvent
import app.remoteconfig.RemoteConfigImpl.Companion.TAG
import app.state.LoadState
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class FetchActivateListener(private val repository: RemoteConfigImpl) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        val updated: Boolean
        if (task.isSuccessful) {
            repository.eventLogger.track(NameOnlyEvent("remote-config-activated"))
            repository.eventLogger.track(ValuePropositionActivatedEvent())
            // True when this call activated fetched values, false when they were already active;
            // the flag is only logged.
            updated = task.result
            Log.d(TAG, "Config params updated: $updated")
            // Registered only here, so after a failed first fetch no real-time updates are
            // handled.
            repository.remoteConfig.addOnConfigUpdateListener(ConfigUpdateHandler(repository))
        } else {
            repository.eventLogger.track(RemoteConfigFailedEvent("failed on not successfully"))
            repository.errorLogger.log(RuntimeException("Failed on not successfully", task.getException()))
            repository.eventLogger.track(ValuePropositionFailedEvent("failed on not successfully"))
        }
        // Runs on both branches so fetchStatus leaves loading even on failure, with whatever
        // values are currently active or defaulted.
        repository.refreshState()
        repository.fetchStatus.value = LoadState.LoadedState.INSTANCE
    }
}
