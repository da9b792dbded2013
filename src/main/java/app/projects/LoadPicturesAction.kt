/*
 * When invoked, points the saved-state store at this project's pictures-in-range key, e.g.
 * projectId p1 gives projects/p1/picturesinrange.
 */
package app.projects

import app.ui.SavedStateStore

class LoadPicturesAction(
    private val client: SavedStateStore,
    private val projectId: String
) : () -> Unit {
    override fun invoke() {
        client.setKey("projects/{projectId}/picturesinrange".replace("{projectId}", projectId))
    }
}
