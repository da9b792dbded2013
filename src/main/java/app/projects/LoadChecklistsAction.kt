/*
 * When invoked, points the saved-state store at this project's checklists key, e.g. projectId p1
 * gives projects/p1/checklists.
 */
package app.projects

import app.ui.SavedStateStore

class LoadChecklistsAction(
    private val client: SavedStateStore,
    private val projectId: String
) : () -> Unit {
    override fun invoke() {
        client.setKey("projects/{projectId}/checklists".replace("{projectId}", projectId))
    }
}
