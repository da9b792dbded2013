// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3.IconButtonKt) under the
// obfuscated name V.l3_2 that the decompiled callers use; it runs the real-named IconButton.
package V

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import compose.obf.call
import compose.obf.composable
import compose.obf.isDefault

object l3_2 {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); bit i of [default] marks parameter i as left out. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = call(composer) {
        IconButton(
            onClick = onClick as () -> Unit,
            modifier = if (default.isDefault(1)) Modifier else modifier!!,
            enabled = if (default.isDefault(2)) true else enabled,
            colors = if (default.isDefault(3)) IconButtonDefaults.iconButtonColors() else colors!!,
            interactionSource = if (default.isDefault(4)) null else interactionSource,
            content = composable<@Composable () -> Unit>(content)!!,
        )
    }
}
