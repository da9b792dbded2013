/*
 * Navigates to a project's import-checklist route when invoked.
 */
package app.checklist

import kotlin.Unit

class ImportChecklistAction(val router: app.ui.SavedStateStore, val projectId: String) :
    Function0<Unit> {
    override fun invoke() {
        // For projectId "a1" this gives "projects/a1/importchecklist".
        val destination = "projects/{projectId}/importchecklist".replace("{projectId}", projectId)
        router.setKey(destination)
    }
}
