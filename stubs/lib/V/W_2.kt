// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3.ButtonKt) under the
// obfuscated name V.W_2 that the decompiled callers use; it runs the real-named Button and
// TextButton.
package V

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import compose.obf.call
import compose.obf.composable
import compose.obf.isDefault

object W_2 {
    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content); bit i of [default] marks parameter i as left out.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = call(composer) {
        // [changed] is never read, so the caller's bits about which arguments changed go no
        // further. The compiled Material 3 Button reads them to decide whether it may skip
        // recomposing.
        Button(
            onClick = onClick as () -> Unit,
            modifier = if (default.isDefault(1)) Modifier else modifier!!,
            enabled = if (default.isDefault(2)) true else enabled,
            shape = if (default.isDefault(3)) ButtonDefaults.shape else shape!!,
            colors = if (default.isDefault(4)) ButtonDefaults.buttonColors() else colors!!,
            elevation = if (default.isDefault(5)) ButtonDefaults.buttonElevation() else elevation,
            border = if (default.isDefault(6)) null else border,
            contentPadding = if (default.isDefault(7)) ButtonDefaults.ContentPadding else contentPadding!!,
            interactionSource = if (default.isDefault(8)) null else interactionSource,
            content = composable<@Composable RowScope.() -> Unit>(content)!!,
        )
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content); bit i of [default] marks parameter i as left out.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = call(composer) {
        // As in a, [changed] is ignored here, unlike the compiled TextButton, which uses it for
        // skipping.
        TextButton(
            onClick = onClick as () -> Unit,
            modifier = if (default.isDefault(1)) Modifier else modifier!!,
            enabled = if (default.isDefault(2)) true else enabled,
            shape = if (default.isDefault(3)) ButtonDefaults.textShape else shape!!,
            colors = if (default.isDefault(4)) ButtonDefaults.textButtonColors() else colors!!,
            elevation = if (default.isDefault(5)) null else elevation,
            border = if (default.isDefault(6)) null else border,
            contentPadding = if (default.isDefault(7)) ButtonDefaults.TextButtonContentPadding else contentPadding!!,
            interactionSource = if (default.isDefault(8)) null else interactionSource,
            content = composable<@Composable RowScope.() -> Unit>(content)!!,
        )
    }
}
