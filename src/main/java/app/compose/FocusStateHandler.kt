package app.compose

import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches bringIntoView in scope only when state.b() is true; otherwise nothing happens.
 */
class FocusStateHandler(
    private val scope: CoroutineScope,
    private val viewModel: I.b_2
) :
    (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.b()) {
            scope.launch { viewModel.bringIntoView() }
        }
    }
}
