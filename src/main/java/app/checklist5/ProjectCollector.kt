/*
 * Flow collector that writes each emitted project into a Compose state, replacing the previous
 * value.
 */
package app.checklist5

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Project

class ProjectCollector(
    private val state: MutableState<Project?>
) : FlowCollector<Project> {

    override suspend fun emit(value: Project) {
        state.value = value
    }
}
