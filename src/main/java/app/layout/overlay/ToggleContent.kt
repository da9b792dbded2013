/*
 * Replays a LoginScreen call when invoked with a Composer. It passes back the captured toggle
 * arguments (checked state, callback, modifier, colors, interaction source, shape, sizes, thumb
 * config and content), followed by three flag words.
 */
package app.layout.overlay

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.composable.ComposableContent
import app.runtime.ChangedFlagsUtil
import app.style.ToggleInteractionSource
import app.toggle.ThumbConfig
import app.toggle.ToggleColors

/** Re-invokes [LoginScreen] with the captured arguments when recomposed. */
class ToggleContent(
    private val checked: Boolean,
    private val onCheckedChange: () -> Unit,
    private val modifier: Modifier,
    private val thumbColor: Long,
    private val colors: ToggleColors,
    private val interactionSource: ToggleInteractionSource,
    private val shape: Shape,
    private val trackColor: Long,
    private val thumbSize: Float,
    private val trackWidth: Float,
    private val thumbConfig: ThumbConfig,
    private val content: ComposableContent,
    private val changedFlags: Int,
    private val changedFlagsOther: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only this first word gets its lowest bit set. The changed parameter of invoke is not
        // used.
        val updatedFlags = ChangedFlagsUtil.update(changedFlags or 1)
        // The second word goes through update with no bit added.
        val updatedFlagsOther = ChangedFlagsUtil.update(changedFlagsOther)
        // The third word is passed on exactly as captured, without going through update.
        val defaults = defaultFlags
        LoginScreen(
            checked, onCheckedChange, modifier, thumbColor, colors,
            interactionSource, shape, trackColor, thumbSize, trackWidth,
            thumbConfig, content, composer, updatedFlags, updatedFlagsOther, defaults
        )
    }
}
