/*
 * Replays an IconButton call with the captured container, click handler, modifier, enabled flag,
 * colors and interaction source when invoked with a Composer.
 */
package app.layout.overlay

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.icons.IconButtonContainer
import app.company.selection.SemanticsOwnerHandle
import app.runtime.ChangedFlagsUtil

/** Re-invokes [IconButton] with the captured arguments when recomposed. */
class IconButtonContent(
    private val container: IconButtonContainer,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val colors: IconButtonColors,
    private val interactionSource: SemanticsOwnerHandle,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the captured flags are used, with their lowest bit set before
        // ChangedFlagsUtil.update. The changed parameter of invoke is ignored.
        val updatedFlags = ChangedFlagsUtil.update(changedFlags or 1)
        IconButton(container, onClick, modifier, enabled, colors, interactionSource, composer, updatedFlags)
    }
}
