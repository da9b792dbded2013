// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3.FloatingActionButtonKt)
// under the obfuscated name V.j3_2 that the decompiled callers use; it runs the real-named
// FloatingActionButton.
package V

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import compose.obf.call
import compose.obf.color
import compose.obf.composable
import compose.obf.isDefault

object j3_2 {
    /**
     * FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation,
     * interactionSource, content); bit i of [default] marks parameter i as left out.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        onClick: Function0<*>,
        modifier: Modifier?,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        elevation: FloatingActionButtonElevation?,
        interactionSource: MutableInteractionSource?,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = call(composer) {
        val container = if (default.isDefault(3)) FloatingActionButtonDefaults.containerColor else color(containerColor)
        // [changed] is never read. The compiled Material 3 FloatingActionButton uses those bits to
        // skip recomposing when its arguments are unchanged.
        FloatingActionButton(
            onClick = onClick as () -> Unit,
            modifier = if (default.isDefault(1)) Modifier else modifier!!,
            shape = if (default.isDefault(2)) FloatingActionButtonDefaults.shape else shape!!,
            containerColor = container,
            contentColor = if (default.isDefault(4)) contentColorFor(container) else color(contentColor),
            elevation = if (default.isDefault(5)) FloatingActionButtonDefaults.elevation() else elevation!!,
            interactionSource = if (default.isDefault(6)) null else interactionSource,
            content = composable<@Composable () -> Unit>(content)!!,
        )
    }
}
