/*
 * Navigates to one project's import-checklist route by putting its id into the route template.
 */
package app.checklist

import app.ui.SavedStateStore

class ImportChecklistAction2(private val navigator: SavedStateStore, private val projectId: String) : () -> Unit {
    override fun invoke() {
        navigator.setKey("projects/{projectId}/importchecklist".replace("{projectId}", projectId))
    }
}
