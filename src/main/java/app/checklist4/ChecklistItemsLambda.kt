/*
 * Draws one row of the reorderable checklist: invoke takes the item at the given index, wraps it
 * in a ChecklistRow keyed by the item's id, and passes the drag flag, all handlers and the shared
 * edit state to ReorderableChecklistItem. Keying by id lets the row's identity follow the item
 * when the list is reordered, rather than stay with its position.
 */
package app.checklist4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import credentials.CredentialsStore
import app.checklist4.ChecklistState.Loaded as ChecklistHost
import app.checklist4.NewCheckList as NewChecklistItem
import lazylist.ItemScope
import sh.calvin.reorderable.ReorderableItem as ChecklistRow
import reorder.ReorderState
import java.util.UUID

public class ChecklistItemsLambda(
  public val items: List<NewChecklistItem>,
  public val listState: ReorderState,
  public val viewModel: ChecklistHost,
  public val credentials: CredentialsStore,
  public val onDragEnd: () -> Unit,
  public val onEdit: (title: String?, category: String?, color: Int?) -> Unit,
  public val selectedId: MutableState<UUID>,
  public val titleText: MutableState<String>,
  public val editing: MutableState<Boolean>,
  public val onSelect: (itemIndex: Int, componentId: String) -> Unit,
  public val onRemove: (itemIndex: Int?) -> Unit,
) {
  @Composable
  public operator fun invoke(scope: ItemScope, index: Int) {
    // index must lie within items, or this lookup throws.
    val item: NewChecklistItem = items[index]
    scope.ChecklistRow(
      state = listState,
      key = item.id,
    ) {
      // it is the flag the row passes in while this item is being dragged.
      ReorderableChecklistItem(
        isDragging = it,
        item = item,
        index = index,
        loadedState = viewModel,
        permissions = credentials,
        onDragEnd = onDragEnd,
        onEdit = onEdit,
        selectedId = selectedId,
        titleText = titleText,
        editing = editing,
        onSelect = onSelect,
        onRemove = onRemove,
      )
    }
  }
}
