/*
 * Replays a NavDrawerSheet.Content call with the arguments captured at construction, so invoking
 * it with a Composer runs the same call again.
 */
package app.layout.overlay

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.composable.ComposableContent
import app.runtime.ChangedFlagsUtil

/** Re-invokes [NavDrawerSheet.Content] with the captured arguments when recomposed. */
class ContentWrapper(
    private val leading: ComposableContent,
    private val modifier: Modifier,
    private val state: OverlayState,
    private val enabled: Boolean,
    private val color: Long,
    private val trailing: ComposableContent,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed parameter of invoke is not used. Instead, the captured flags have their
        // lowest bit set and go through ChangedFlagsUtil.update.
        val updatedFlags = ChangedFlagsUtil.update(changedFlags or 1)
        NavDrawerSheet.Content(leading, modifier, state, enabled, color, trailing, composer, updatedFlags)
    }
}
