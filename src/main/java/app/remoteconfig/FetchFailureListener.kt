/*
 * Reports a failed first fetch-and-activate. FetchActivateListener sees the same failed task and
 * reports it again with its own message.
 */
package app.remoteconfig

import app.analytics2.RemoteConfigFailedEvent
import app.analytics2.ValuePropositionFailedEvent
import com.google.android.gms.tasks.OnFailureListener

class FetchFailureListener(private val repository: RemoteConfigImpl) : OnFailureListener {
    override fun onFailure(e: Exception) {
        repository.eventLogger.track(RemoteConfigFailedEvent("failed on addOnFailureListener"))
        repository.errorLogger.log(RuntimeException("Failed on addOnFailureListener", e))
        repository.eventLogger.track(ValuePropositionFailedEvent("failed on addOnFailureListener"))
    }
}
