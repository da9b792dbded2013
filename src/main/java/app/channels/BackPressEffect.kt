/*
 * Adds the given callback to the back-press dispatcher when the disposable effect runs.
 */
package app.channels

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectScope

internal class BackPressEffect(
    private val backPressDispatcher: OnBackPressedDispatcher,
    private val callback: BackPressCallback,
) : (DisposableEffectScope) -> BackPressRegistration {
    override fun invoke(scope: DisposableEffectScope): BackPressRegistration {
        // The registration returned below wraps this same callback, so it can refer to what was
        // added here.
        backPressDispatcher.addCallback(callback)
        return BackPressRegistration(callback)
    }
}
