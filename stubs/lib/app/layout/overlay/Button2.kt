// Stand-in for Jetpack Compose Material 3's IconButtonKt (IconButton) under the invented name
// app.layout.overlay.Button2 that the decompiled Java callers use (as `iconButton` and `button`);
// both run V.l3_2, the stand-in that runs the real-named IconButton.
package app.layout.overlay

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Button2 {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); bit i of [default] marks parameter i as left out. */
    @JvmStatic
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int,
    ) = V.l3_2.a(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)

    /** The same IconButton, as some callers name it. */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int,
    ) = iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)
}
