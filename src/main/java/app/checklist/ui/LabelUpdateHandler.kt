/*
 * Replaces the label of one input component inside one checklist item. It rebuilds the component
 * list, the item and the item list as copies and hands the result to setChecklist. Nothing happens
 * when the editor has no current checklist.
 */
package app.checklist.ui

internal class LabelUpdateHandler(
    private val editor: ProjectEditChecklistViewModel,
) : (Int, Int, String) -> Unit {
    override fun invoke(
        itemIndex: Int,
        componentIndex: Int,
        inputComponentLabel: String,
    ) {
        val checklist = editor.currentChecklist()
        if (checklist != null) {
            val currentItem = checklist.checklistItems?.get(itemIndex)
            val inputComponents = currentItem?.inputComponents
            // get throws IndexOutOfBoundsException when componentIndex or itemIndex is outside its
            // list.
            val updatedComponent = inputComponents?.get(componentIndex)?.copy(label = inputComponentLabel)
            // toMutableList creates new lists, so the lists of the checklist returned by
            // currentChecklist are written through copies.
            val updatedComponentList = inputComponents?.toMutableList()
            if (updatedComponent != null && updatedComponentList != null) {
                updatedComponentList[componentIndex] = updatedComponent
            }
            val updatedItem = currentItem?.copy(inputComponents = updatedComponentList)
            val updatedItemList = checklist.checklistItems?.toMutableList()
            if (updatedItem != null && updatedItemList != null) {
                updatedItemList[itemIndex] = updatedItem
            }
            // setChecklist runs even when a null item list or component list meant no label
            // changed.
            editor.setChecklist(checklist.copy(checklistItems = updatedItemList))
        }
    }
}
