package app.checklist4

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

class ScrollToItemLambda(
	private val state: ChecklistUiState.Content,
	private val focusManager: FocusManager,
	private val lazyListState: MutableIntState,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
		// A row was added after the last known one: move focus down to it.
		if (state.items.lastIndex > lazyListState.intValue) focusManager.moveFocus(
			FocusDirection.Down
		)
		// Remember the last index so focus moves down once per added row; an empty list stores -1.
		lazyListState.intValue = state.items.lastIndex
	}
}
