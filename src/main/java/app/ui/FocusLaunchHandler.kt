/*
 * When b() is true on a focus change, launches queryCache on the autocomplete session in the given
 * scope; otherwise it does nothing.
 */
package app.ui

import androidx.compose.ui.focus.FocusState
import app.firestore.support.AutocompleteSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusLaunchHandler(
    private val scope: CoroutineScope,
    private val autocompleteRepository: AutocompleteSession
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        if (it.b()) {
            scope.launch {
                autocompleteRepository.queryCache()
            }
        }
    }
}
