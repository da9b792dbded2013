// Stand-in for Jetpack Compose Foundation (androidx.compose.foundation.Canvas): a node on the screen
// tree; the stand-in draws nothing, so onDraw is kept and never run. See stubs/README.md.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.UiNode

@Composable
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    UiNode("Canvas", modifier)
}
