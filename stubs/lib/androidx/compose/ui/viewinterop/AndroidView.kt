// Stand-in for Jetpack Compose UI's view interop (androidx.compose.ui.viewinterop.AndroidView): the
// view is made once, in the composition's context, and handed to update on each composition; on
// screen it is an "AndroidView" node holding the view. See stubs/README.md.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.LocalContext

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    update(view)
    UiNode("AndroidView", modifier, mapOf("view" to view))
}
