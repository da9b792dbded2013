/*
 * Runs the callback whenever the state changes to a value equal to the shared success instance.
 */
package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun OnMatchEffect(state: LoadState, callback: () -> Unit) {
    LaunchedEffect(state) {
        if (state == LoadState.SuccessState.instance) {
            callback()
        }
    }
}
