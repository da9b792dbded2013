/*
 * When invoked with an item index, fills the item route template with the project id, checklist id
 * and index, then stores the result through navigator.setKey.
 */
package app.checklist4

import app.ui.SavedStateStore

class ChecklistItemNavigator(
    private val navigator: SavedStateStore,
    private val projectId: String,
    private val checklistRef: ChecklistViewData,
) : (Int) -> Unit {
    override fun invoke(checklistItem: Int) {
        // For projectId "p1", checklistId "c9" and index 3, this produces
        // "projects/p1/checklists/c9/item/3".
        val route =
            "projects/{projectId}/checklists/{checklistId}/item/{checklistItem}"
                .replace("{projectId}", projectId)
                .replace("{checklistId}", checklistRef.checklist.checklistId)
                .replace("{checklistItem}", checklistItem.toString())
        navigator.setKey(route)
    }
}
