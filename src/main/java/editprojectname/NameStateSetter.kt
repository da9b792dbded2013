package editprojectname

import androidx.compose.runtime.MutableState

/**
 * Implements the function type, so it can be passed directly as onValueChanged and simply writes
 * each edit into the shared state.
 */
class NameStateSetter(private val nameState: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        nameState.value = value
    }
}
