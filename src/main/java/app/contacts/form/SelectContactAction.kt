package app.contacts.form

import app.ui.SavedStateStore

/**
 * Navigates to the internal contact selector for the project.
 */
internal class SelectContactAction(
    private val navigator: SavedStateStore,
    private val state: ProjectViewModel,
) : () -> Unit {
  override fun invoke() {
    // Fills the {projectId} placeholder in the route with this project's id.
    navigator.setKey("selectInternalContact/{projectId}".replace("{projectId}", state.projectId))
  }
}
