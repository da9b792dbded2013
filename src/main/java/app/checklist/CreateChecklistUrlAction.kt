package app.checklist

import app.ui.SavedStateStore

/**
 * As a () -> Unit, this can be passed wherever a no-argument callback is expected. It only sets
 * the navigation key.
 */
class CreateChecklistUrlAction(private val navigator: SavedStateStore, private val projectId: String): () -> Unit {
    override fun invoke() {
        // Route of the create-checklist screen for this project
        navigator.setKey("projects/{projectId}/createchecklist".replace("{projectId}", projectId))
    }
}
