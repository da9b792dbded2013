/*
 * Matches a swipe's final direction to its optional action and always returns false, so the swipe
 * box refuses the dismissal and the card returns to rest.
 */
package app.ui.dismiss

import androidx.compose.material3.SwipeToDismissBoxValue

internal class DismissCallbacks(
    private val startToEndAction: (() -> Unit)?,
    private val endToStartAction: (() -> Unit)?,
) : (SwipeToDismissBoxValue) -> Boolean {
    override fun invoke(it: SwipeToDismissBoxValue): Boolean {
        if (it == SwipeToDismissBoxValue.StartToEnd) startToEndAction?.invoke()
        if (it == SwipeToDismissBoxValue.EndToStart) endToStartAction?.invoke()
        return false
    }
}
