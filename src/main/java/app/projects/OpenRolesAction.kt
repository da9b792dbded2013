/*
 * When invoked, navigates to the roles route with projectId put into the pattern.
 */
package app.projects

import app.ui.SavedStateStore

class OpenRolesAction(private val navigator: SavedStateStore, private val projectId: String) : () -> Unit {
    override fun invoke() {
        navigator.navigate("projects/{projectId}/roles".replace("{projectId}", projectId))
    }
}
