/*
 * Lets a composable intercept back presses. BackHandler keeps one BackPressCallback per
 * composition, which calls whatever lambda was passed most recently. It hands that callback, with
 * the current dispatcher, to a disposable effect keyed on the dispatcher. BackPressRegistration is
 * the dispose result, and it removes the callback again.
 */
@file:JvmName("BackPressHandler")
package app.channels

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The default is a new dispatcher not tied to any activity, so it gets no system back presses
 * unless a provider supplies the real one.
 */
val LocalOnBackPressedDispatcher = staticCompositionLocalOf<OnBackPressedDispatcher> {
    OnBackPressedDispatcher()
}

@Composable
fun BackHandler(
    onBackPressed: () -> Unit
) {
    // The callback reads the latest lambda at the time back is pressed
    val currentOnBackPressed = rememberUpdatedState(onBackPressed)
    // Remembered so the same callback instance survives recompositions.
    val backCallback = remember { BackPressCallback(currentOnBackPressed) }

    val dispatcher = LocalOnBackPressedDispatcher.current
    DisposableEffect(dispatcher, effect = BackPressEffect(dispatcher, backCallback))
}

internal class BackPressCallback(
    private val currentOnBackPressed: State<() -> Unit>
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        currentOnBackPressed.value()
    }
}

internal class BackPressRegistration(
    private val callback: BackPressCallback
) : DisposableEffectResult {
    override fun dispose() {
        callback.remove()
    }
}
