/*
 * Captures every argument of an OutlinedFieldOwner.Decoration call, including the owner it is
 * called on, and replays that call when invoked with a Composer. The arguments go back in their
 * captured order, followed by the composer and two flag words, so their order here must match
 * Decoration's parameter list.
 */
package app.layout.overlay

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import app.foundation.FieldInsets
import app.interaction.SelectionInteractionSource
import app.runtime.ChangedFlagsUtil
import app.text.FieldTransformation

/** Re-invokes `OutlinedFieldOwner.Decoration` with the captured arguments when recomposed. */
class OutlinedFieldContent(
    private val ownerState: OutlinedFieldOwner,
    private val label: String,
    private val content: (Composer, Int) -> Unit,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val transformation: FieldTransformation,
    private val interactionSource: SelectionInteractionSource,
    private val elevated: Boolean,
    private val leadingIcon: (Composer, Int) -> Unit,
    private val trailingIcon: (Composer, Int) -> Unit,
    private val prefix: (Composer, Int) -> Unit,
    private val suffix: (Composer, Int) -> Unit,
    private val placeholder: (Composer, Int) -> Unit,
    private val supportingText: (Composer, Int) -> Unit,
    private val container: (Composer, Int) -> Unit,
    private val shape: Shape,
    private val colors: OutlinedFieldColors,
    private val insets: FieldInsets,
    private val dropdown: (Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val changedFlagsOther: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first flag word gets its lowest bit set before update. The changed parameter
        // received by invoke is not used.
        val updatedFlags = ChangedFlagsUtil.update(changedFlags or 1)
        // The second word goes through update with no bit added.
        val updatedFlagsOther = ChangedFlagsUtil.update(changedFlagsOther)
        ownerState.Decoration(
            label, content, enabled, selected, transformation, interactionSource,
            elevated, leadingIcon, trailingIcon, prefix, suffix,
            placeholder, supportingText, container, shape, colors,
            insets, dropdown, composer, updatedFlags, updatedFlagsOther
        )
    }
}
