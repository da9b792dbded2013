// Stand-in for Jetpack Compose's runtime-livedata (androidx.compose.runtime.livedata): a LiveData
// observed while its place is in the composition, as a State. See stubs/README.md.
package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> = observeAsState(value)

@Composable
fun <R, T : R> LiveData<T>.observeAsState(initial: R): State<R> {
    val state = remember { mutableStateOf(if (isInitialized) value as R else initial) }
    DisposableEffect(this, effect = observeTask(this, state))
    return state
}

// Built outside the composable functions, so that the Compose plugin leaves the lambda as it is.
private fun <R, T : R> observeTask(
    liveData: LiveData<T>,
    state: MutableState<R>,
): DisposableEffectScope.() -> DisposableEffectResult = {
    val observer = Observer<T> { state.value = it }
    liveData.observeForever(observer)
    onDispose { liveData.removeObserver(observer) }
}
