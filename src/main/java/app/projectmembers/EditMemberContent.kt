/*
 * Wraps the edit-member screen as a composable function value taking padding. Each invocation
 * reads the current view state and builds two callbacks that launch coroutines in the given scope:
 * one loads the role, and the other refreshes it and then calls onDone. The state and both
 * callbacks go to a three-argument EditMemberContent composable.
 */
package app.projectmembers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EditMemberContent(
    scope: CoroutineScope,
    repository: EditMemberViewModel,
    onDone: () -> Unit,
    state: State<EditMemberViewState>,
) : @Composable ((PaddingValues) -> Unit) {

    private val scope: CoroutineScope = scope
    private val repository: EditMemberViewModel = repository
    private val onDone: () -> Unit = onDone
    private val state: State<EditMemberViewState> = state

    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        // Reading value inside the composable subscribes this invocation to the State, so a new
        // view state triggers recomposition.
        val state = state.value
        // remember keeps the same lambda across recompositions until scope, repository or onDone
        // changes, so the composable that receives it does not see a new callback on every pass.
        val onRefresh: () -> Unit = remember(this.scope, repository, onDone) {
            {
                scope.launch(
                    block = EditMemberRefreshAction(
                        repository = repository,
                        onDone = onDone,
                    )
                )
            }
        }
        // Not keyed on onDone, since loading never calls it.
        val onLoad: () -> Unit = remember(this.scope, repository) {
            {
                scope.launch(block = EditMemberLoadAction(repository))
            }
        }
        EditMemberContent(state, onRefresh, onLoad)
    }
}
