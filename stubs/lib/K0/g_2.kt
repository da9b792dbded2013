// Stand-in for Jetpack Compose UI's ComposeUiNode under the obfuscated name K0.g_2 that the
// decompiled callers emit nodes with: `K0.g_2.a_2` is its companion, holding the node constructor
// and setters that they hand to the composer (the real-named stand-in LayoutNode is the node).
package K0

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.LayoutNode

interface g_2 {
    object a_2 {
        /** Constructor */
        @JvmField val b_4: () -> g_2 = { LayoutNode() }

        /** SetModifier */
        @JvmField val d_4: (g_2, Modifier) -> Unit = { node, modifier -> (node as LayoutNode).modifier = modifier }

        /** SetResolvedCompositionLocals */
        @JvmField val f_4: (g_2, CompositionLocalMap) -> Unit = { node, map -> (node as LayoutNode).compositionLocalMap = map }

        /** SetMeasurePolicy */
        @JvmField val g_4: (g_2, MeasurePolicy) -> Unit = { node, policy -> (node as LayoutNode).measurePolicy = policy }

        /** SetCompositeKeyHash */
        @JvmField val j: (g_2, Int) -> Unit = { node, hash -> (node as LayoutNode).compositeKeyHash = hash }
    }
}
