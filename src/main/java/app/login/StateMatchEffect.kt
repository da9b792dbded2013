package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun StateMatchEffect(stateHolder: MutableState<LoadState>, onMatch: () -> Unit) {
    // Keyed on the state value, so the state is checked again whenever it changes.
    androidx.compose.runtime.LaunchedEffect(stateHolder.value) {
        if (stateHolder.value == LoadState.SuccessState.instance) onMatch()
    }
}
