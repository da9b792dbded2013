/*
 * Deletes one input component from one item of the editor's current checklist. It copies the item
 * and the item list, removes the component at componentIndex, and drops the whole item when no
 * components remain. The rebuilt checklist is then handed to setChecklist.
 */
package app.checklist.ui

import app.analytics2.AnalyticsEvent

internal class DeleteInputHandler(
    private val editor: ProjectEditChecklistViewModel,
) : (Int, Int) -> Unit {
    override fun invoke(
        itemIndex: Int,
        componentIndex: Int,
    ) {
        // The event is tracked before the null check, so it is recorded even when there is no
        // checklist to change.
        editor.tracker.track(AnalyticsEvent("Delete"))
        val checklist = editor.currentChecklist()
        if (checklist != null) {
            // get and removeAt throw IndexOutOfBoundsException for indexes outside their lists.
            val currentItem = checklist.checklistItems?.get(itemIndex)
            val inputComponents = currentItem?.inputComponents
            val updatedComponentList = inputComponents?.toMutableList()
            updatedComponentList?.removeAt(componentIndex)
            // Example: with components [a, b] and componentIndex 0, the item keeps [b]. With only
            // [a], the list becomes empty and the item is removed. An item whose component list is
            // null also reaches null here and is removed.
            val updatedItem = if (updatedComponentList?.isNotEmpty() == true) {
                currentItem?.copy(
                    inputComponents = updatedComponentList,
                )
            } else {
                null
            }
            val updatedItemList = checklist.checklistItems?.toMutableList()
            // An item left without input components is removed from the checklist.
            if (updatedItem != null) {
                updatedItemList?.set(itemIndex, updatedItem)
            } else {
                updatedItemList?.removeAt(itemIndex)
            }
            editor.setChecklist(checklist.copy(checklistItems = updatedItemList))
        }
    }
}
