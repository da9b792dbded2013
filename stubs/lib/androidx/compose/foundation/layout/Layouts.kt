// Stand-in for Jetpack Compose Foundation (androidx.compose.foundation.layout): Column, Row, Box
// and Spacer put their nodes on the screen tree with their children below; nothing is measured.
// See stubs/README.md.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

@Immutable
interface ColumnScope : D.u_2 {
    /**
     * This weight has no check. Compose throws when the weight is not greater than zero.
     */
    @Stable
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then LayoutElement("weight", weight)

    @Stable
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this then LayoutElement("align", alignment)
}

internal object ColumnScopeInstance : ColumnScope

@Immutable
interface RowScope {
    @Stable
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then LayoutElement("weight", weight)

    @Stable
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this then LayoutElement("align", alignment)
}

internal object RowScopeInstance : RowScope

@Immutable
interface BoxScope : D.Q_2 {
    @Stable
    fun Modifier.align(alignment: Alignment): Modifier = this then LayoutElement("align", alignment)

    @Stable
    fun Modifier.matchParentSize(): Modifier = this then LayoutElement("matchParentSize")
}

internal object BoxScopeInstance : BoxScope

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Only the modifier reaches the node. The arrangement and alignment arguments are dropped, so
    // they cannot be read from the tree.
    UiNode("Column", modifier) { ColumnScopeInstance.content() }
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    UiNode("Row", modifier) { RowScopeInstance.content() }
}

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    UiNode("Box", modifier) { BoxScopeInstance.content() }
}

@Composable
fun Box(modifier: Modifier) {
    UiNode("Box", modifier)
}

@Composable
fun Spacer(modifier: Modifier) {
    UiNode("Spacer", modifier)
}
