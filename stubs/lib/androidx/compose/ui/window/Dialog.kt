// Stand-in for Jetpack Compose UI (androidx.compose.ui.window): a dialog is a "Dialog" node in the
// same screen tree, with its "onDismissRequest"; a back press dismisses it as it would a dialog
// window (when its properties let it). See stubs/README.md.
package androidx.compose.ui.window

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.node.UiNode

@Immutable
open class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
    val decorFitsSystemWindows: Boolean = true,
)

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) {
    if (LocalOnBackPressedDispatcherOwner.current != null) {
        BackHandler(enabled = properties.dismissOnBackPress, onBack = onDismissRequest)
    }
    UiNode("Dialog", props = mapOf("onDismissRequest" to onDismissRequest), content = content)
}
