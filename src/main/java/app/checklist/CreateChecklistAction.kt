/*
 * Navigates to a project's create-checklist route when invoked.
 */
package app.checklist

import kotlin.Unit

class CreateChecklistAction(val router: app.ui.SavedStateStore, val projectId: String) :
    Function0<Unit> {
    override fun invoke() {
        // For projectId "a1" this gives "projects/a1/createchecklist".
        val destination = "projects/{projectId}/createchecklist".replace("{projectId}", projectId)
        router.setKey(destination)
    }
}
