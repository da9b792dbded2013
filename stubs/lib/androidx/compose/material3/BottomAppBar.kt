// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3): BottomAppBar, a node whose
// content is a row of the bar's actions; nothing is drawn. See stubs/README.md.
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun BottomAppBar(
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    contentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    tonalElevation: Dp = 3.dp,
    contentPadding: PaddingValues = PaddingValues(start = 16.dp, end = 16.dp),
    windowInsets: WindowInsets = WindowInsets.systemBars,
    content: @Composable RowScope.() -> Unit,
) {
    UiNode("BottomAppBar", modifier) {
        ProvideContentColor(contentColor) { Row(content = content) }
    }
}
