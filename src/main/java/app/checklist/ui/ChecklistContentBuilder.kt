/*
 * Builds the lazy list body for the checklist editor. invoke first emits one header item, which
 * shows the checklist title and is wired to setTitle. It then emits one lazy item per checklist
 * entry, and each item's content receives the item list, the reorder state and the label and
 * delete callbacks. The checklist is captured when the builder is constructed.
 */
package app.checklist.ui

import androidx.compose.foundation.lazy.LazyListScope
import se.lordevik.entities.ProjectChecklist

/**
 * Creates the LazyColumn content: a header item followed by one item per checklist item.
 */
internal class ChecklistContentBuilder(
    private val dragDropState: ReorderState,
    private val projectChecklist: ProjectChecklist,
    private val setTitle: (String) -> Unit,
    private val setLabelAtIndex: (Int, Int, String) -> Unit,
    private val deleteInputIndex: (Int, Int) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.header()
        lazyListScope.checklistItems()
    }

    private fun LazyListScope.header() {
        item {
            ChecklistHeader(projectChecklist, setTitle)
        }
    }

    private fun LazyListScope.checklistItems() {
        // The !! throws when checklistItems is null, so a checklist passed here must already have
        // its item list set.
        val items = projectChecklist.checklistItems!!
        // With key set to null, the lazy list identifies items by their position.
        items(
            count = items.size,
            key = null,
            contentType = ChecklistItemContentType(items),
            itemContent = ChecklistItemsContent(
                checklistItems = items,
                dragDropState = dragDropState,
                setLabelAtIndex = setLabelAtIndex,
                deleteInputIndex = deleteInputIndex,
            ),
        )
    }
}
