/*
 * Turns each project emission into a reduce call on the view model's viewState. Errors are
 * reported to analytics first. After that, the outcome depends only on whether data is present. A
 * project yields a loaded state, using empty PlaceComponents when it has none, and null data
 * yields the error state.
 */
package app.compose

import errors.ifError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import resource.Resource
import se.lordevik.entities.PlaceComponents
import se.lordevik.entities.Project

/** Updates the viewState with the project address, or with an error when no project is available. */
class ProjectCollector(private val viewModel: EditProjectAddressViewModel) :
    FlowCollector<Resource<Project>> {
    override suspend fun emit(value: Resource<Project>) {
        value.ifError(viewModel.analytics)
        val project: Project? = value.data
        if (project != null) {
            viewModel.viewState.update {
                viewModel.reduce(
                    it,
                    PlaceUiState.PlaceLoadedState(
                        project.placeComponents ?: PlaceComponents())
                )
            }
        } else {
            viewModel.viewState.update { viewModel.reduce(it, PlaceUiState.ErrorState.INSTANCE) }
        }
    }
}
