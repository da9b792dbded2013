// Stand-in for Jetpack Compose Foundation (androidx.compose.foundation.FocusableKt): Modifier.focusable,
// kept in the chain (focus moves between the stand-in's text fields only), and under the name that
// the decompiled Java callers use.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Stable
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier

@Stable
fun Modifier.focusable(enabled: Boolean = true, interactionSource: MutableInteractionSource? = null): Modifier =
    this then LayoutElement("focusable", enabled)

object FocusableKt {
    /** modifier.focusable(enabled, interactionSource) */
    @JvmStatic
    fun a(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?): Modifier =
        modifier.focusable(enabled, interactionSource)
}
