/*
 * Once a real-time update's activation finishes, tracks it and refreshes derived state, whether or
 * not the activation succeeded.
 */
package app.remoteconfig

import app.analytics2.NameOnlyEvent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ReactivateListener(private val repository: RemoteConfigImpl) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        repository.eventLogger.track(NameOnlyEvent("remote-config-re-activated"))
        repository.refreshState()
    }
}
