/*
 * Renders the checklist by building one remembered callback object from the loaded state, reorder
 * state, credentials, handlers and shared edit state, then passing it with the list state to
 * ChecklistDialog (LazyColumn imported under that name). The three MutableState holders are shared
 * by reference, so changes made through the callback object are seen wherever those same holders
 * are read.
 */
package app.checklist4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import credentials.CredentialsStore
import app.checklist4.ChecklistState.Loaded as ChecklistHost
import androidx.compose.foundation.layout.PaddingValues as ContentScope
import androidx.compose.foundation.lazy.LazyColumn as ChecklistDialog
import lazylist.ChecklistDialogState
import reorder.ReorderState
import app.checklist4.LazyColumnContent as ChecklistCallbackLambda
import java.util.UUID

public class ChecklistDialogLambda(
  private val state: ChecklistDialogState,
  private val viewModel: ChecklistHost,
  private val listState: ReorderState,
  private val credentials: CredentialsStore,
  private val onDismiss: () -> Unit,
  private val onEdit: (String?, String?, Int?) -> Unit,
  private val onSelect: (Int, String) -> Unit,
  private val onRemove: (Int) -> Unit,
  private val selectedId: MutableState<UUID>,
  private val titleText: MutableState<String>,
  private val editing: MutableState<Boolean>,
) {
  @Composable
  public operator fun invoke(scope: ContentScope) {
    // The object is rebuilt only when one of the seven listed keys changes; selectedId, titleText
    // and editing are passed in but are not keys.
    val uiCallbacks: ChecklistCallbackLambda =
        remember(viewModel, listState, credentials, onDismiss, onEdit,
        onSelect, onRemove) {
      ChecklistCallbackLambda(
        viewModel,
        listState,
        credentials,
        onDismiss,
        onEdit,
        selectedId,
        titleText,
        editing,
        onSelect,
        onRemove,
      )
    }
    ChecklistDialog(
      state = state,
      content = uiCallbacks,
    )
  }
}
