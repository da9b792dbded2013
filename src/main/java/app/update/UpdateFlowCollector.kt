/*
 * Combines the Play update stream with the decline stream from the event sink and maps each pair
 * through UpdateStateMapper. Failures become an Error state, and every result is written into the
 * given Compose state. The call suspends until the flow ends or the caller is cancelled.
 */
package app.update

import androidx.compose.runtime.MutableState
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.requestUpdateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

internal class UpdateFlowCollector(
    private val updateManager: AppUpdateManager,
    private val eventSink: EmptyPlaceContentHolder,
    private val manager: UpdateManager,
    private val numberSettings: UpdateSettings
) : suspend (MutableState<ChecklistSettings>) -> Unit {
    override suspend fun invoke(stateHolder: MutableState<ChecklistSettings>) {
        // buffer(-1) is Channel.CONFLATED, so a slow collector skips intermediate Play updates and
        // sees only the latest one.
        val upstream = updateManager.requestUpdateFlow().buffer(-1)
        val eventsFlow = eventSink.stateFlow()
        val combined = upstream.combine(eventsFlow, UpdateStateMapper(manager, numberSettings))
        combined
            .catch(UpdateErrorHandler())
            .collect(StateCollector(stateHolder))
    }
}
