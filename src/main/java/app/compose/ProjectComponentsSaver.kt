/*
 * Writes the components to the project named by the nav arguments, then sets newAddressSaved. The
 * flag is set only after updateProjectPlace returns. If that call throws, the flag stays false.
 */
package app.compose

import kotlinx.coroutines.flow.update
import se.lordevik.entities.PlaceComponents

/** Persists assembled [PlaceComponents] back to the project. */
class ProjectComponentsSaver(
    private val viewModel: EditProjectAddressViewModel,
    private val placeComponents: PlaceComponents
) {
    suspend fun save() {
        viewModel.repository.updateProjectPlace(
            viewModel.navArgs.projectId,
            placeComponents
        )
        viewModel.viewState.update { currentViewState ->
            currentViewState.copy(newAddressSaved = true)
        }
    }
}
