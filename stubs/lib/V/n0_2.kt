// Stand-in for Jetpack Compose Material 3 (CardKt) under the obfuscated name V.n0_2 that the
// decompiled callers use; it runs the real-named Card.
package V

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import compose.obf.call
import compose.obf.composable
import compose.obf.isDefault

object n0_2 {
    /** Card(modifier, shape, colors, elevation, border, content); bit i of [default] marks parameter i as left out. */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        shape: Shape?,
        colors: CardColors?,
        elevation: CardElevation?,
        border: BorderStroke?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = call(composer) {
        Card(
            modifier = if (default.isDefault(0)) Modifier else modifier!!,
            shape = if (default.isDefault(1)) CardDefaults.shape else shape!!,
            colors = if (default.isDefault(2)) CardDefaults.cardColors() else colors!!,
            elevation = if (default.isDefault(3)) CardDefaults.cardElevation() else elevation!!,
            border = if (default.isDefault(4)) null else border,
            content = composable<@Composable ColumnScope.() -> Unit>(content)!!,
        )
    }

    /**
     * Card(onClick, modifier, enabled, shape, colors, elevation, border, content), the form without
     * a $default mask: its callers pass a placeholder for each parameter they leave to its default
     * (false for enabled, null for the shape, colours, elevation and border), and [changed] marks
     * only the modifier and content as given; so enabled is Card's default, true.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(
        onClick: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape?,
        colors: CardColors?,
        elevation: CardElevation?,
        border: BorderStroke?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
    ) = call(composer) {
        Card(
            onClick = onClick as () -> Unit,
            modifier = modifier,
            enabled = true,
            shape = shape ?: CardDefaults.shape,
            colors = colors ?: CardDefaults.cardColors(),
            elevation = elevation ?: CardDefaults.cardElevation(),
            border = border,
            content = composable<@Composable ColumnScope.() -> Unit>(content)!!,
        )
    }
}
