/*
 * Run as a coroutine body, this maps the checklist content's sync state onto three Compose flags:
 * progress, completion and error visibility.
 */
package app.checklist4

import androidx.compose.runtime.MutableState
import app.checklist4.ChecklistSyncState.Changed
import app.checklist4.ChecklistSyncState.ErrorState
import app.checklist4.ChecklistSyncState.InitializingState
import app.checklist4.ChecklistSyncState.UpdatedState
import app.checklist4.ChecklistSyncState.UpdatingState
import kotlinx.coroutines.CoroutineScope

class ChecklistActionStateLambda(
		private val state: ChecklistUiState.Content,
		private val inProgress: MutableState<Boolean>,
		private val completed: MutableState<Boolean>,
		private val showError: MutableState<Boolean>,
) : suspend CoroutineScope.() -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Only the flags named in a branch change and the rest keep their prior value; for
		// example, UpdatedState clears error and progress but leaves completed untouched.
		when (val reachedState = state.syncState) {
			// An error stops progress and marks completion, but does not set showError.
			ErrorState -> {
				inProgress.value = false
				completed.value = true
			}
			InitializingState -> Unit
			UpdatedState -> {
				showError.value = false
				inProgress.value = false
			}
			UpdatingState -> inProgress.value = true
			is Changed -> showError.value = reachedState.changed
		}
	}

}
