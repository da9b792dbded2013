// Stand-in for Jetpack Compose Foundation (androidx.compose.foundation): the modifier elements of
// background, clickable, combinedClickable and hoverable, and the composed factories of the click
// modifiers under the obfuscated names (b_2, c_2, d_2) that the decompiled androidx.compose.foundation
// files of the app call. A click element sets the node's "onClick" (and "onLongClick") property as
// clickable does; the others are kept in the chain and not acted on. See stubs/README.md.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.NodePropsElement
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/** An Indication that makes its own modifier node. */
interface IndicationNodeFactory : Indication

/** background(color or brush, shape); [color] is the packed Long of the Color, [default] the callers' $default mask. */
class BackgroundElement(
    val color: Long,
    val brush: Brush?,
    val alpha: Float,
    val shape: Shape,
    val inspectorInfo: Function1<*, *>,
    default: Int,
) : Modifier.Element

/** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); [role] is a Role or null. */
class ClickableElement(
    val interactionSource: MutableInteractionSource?,
    val indicationNodeFactory: IndicationNodeFactory?,
    val enabled: Boolean,
    val onClickLabel: String?,
    val role: Any?,
    val onClick: () -> Unit,
) : NodePropsElement(clickProps(enabled, role as Role?, onClick))

/** combinedClickable(..., onClick, onLongClickLabel, onLongClick, onDoubleClick); [role] is a Role or null. */
class CombinedClickableElement(
    val interactionSource: MutableInteractionSource?,
    val indicationNodeFactory: IndicationNodeFactory?,
    val enabled: Boolean,
    val onClickLabel: String?,
    val role: Any?,
    val onClick: () -> Unit,
    val onLongClickLabel: String?,
    val onLongClick: (() -> Unit)?,
    val onDoubleClick: (() -> Unit)?,
) : NodePropsElement(clickProps(enabled, role as Role?, onClick, onLongClick))

/** hoverable(interactionSource). */
class HoverableElement(val interactionSource: MutableInteractionSource) : Modifier.Element

/** The composed factory of clickable(enabled, onClickLabel, role, onClick). */
class b_2(
    val enabled: Boolean,
    val onClickLabel: String?,
    val role: Any?,
    val onClick: () -> Unit,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier then ClickableElement(null, null, enabled, onClickLabel, role, onClick)
}

/** The composed factory of clickable(interactionSource = null, indication, enabled, onClickLabel, role, onClick). */
class c_2(
    val indication: Indication?,
    val enabled: Boolean,
    val onClickLabel: String?,
    val role: Any?,
    val onClick: () -> Unit,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        h_2.a(modifier, MutableInteractionSource(), indication) then ClickableElement(null, null, enabled, onClickLabel, role, onClick)
}

/** The composed factory of combinedClickable(enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, onClick). */
class d_2(
    val enabled: Boolean,
    val onClickLabel: String?,
    val role: Any?,
    val onLongClickLabel: String?,
    val onLongClick: (() -> Unit)?,
    val onDoubleClick: (() -> Unit)?,
    val onClick: () -> Unit,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier then CombinedClickableElement(null, null, enabled, onClickLabel, role, onClick, onLongClickLabel, onLongClick, onDoubleClick)
}

/** Modifier.indication(interactionSource, indication) under the obfuscated name h_2 (IndicationKt). */
object h_2 {
    @JvmStatic
    fun a(modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication?): Modifier =
        modifier then androidx.compose.ui.LayoutElement("indication", interactionSource to indication)
}
