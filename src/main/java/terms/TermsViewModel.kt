/*
 * Exposes the terms view state, which starts Empty and is replaced once by Success with
 * TermsStateBuilder's data, in a coroutine started at construction.
 */
package terms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resource.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TermsViewModel : ViewModel() {
    val viewState: MutableStateFlow<TermsViewState> = MutableStateFlow(
        TermsViewState(
            photos = Resource.Empty()
        )
    )

    init {
        viewModelScope.launch {
            // update replaces the whole state and never reads the previous value.
            viewState.update {
                val builder = TermsStateBuilder()
                TermsViewState(
                    photos = Resource.Success(builder.data)
                )
            }
        }
    }
}
