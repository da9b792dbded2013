package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun StateMatchEffect(stateHolder: MutableState<LoadState>, onMatch: () -> Unit) {
    // Keyed on Unit, so the state is checked only once, on first composition.
    androidx.compose.runtime.LaunchedEffect(Unit) {
        if (stateHolder.value == LoadState.SuccessState.instance) onMatch()
    }
}
