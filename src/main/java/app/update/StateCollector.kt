/*
 * A flow collector that writes each emitted update state into a Compose mutable state, replacing
 * the previous value.
 */
package app.update

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(private val stateHolder: MutableState<ChecklistSettings>) : FlowCollector<ChecklistSettings> {
    override suspend fun emit(value: ChecklistSettings) {
        stateHolder.value = value
    }
}
