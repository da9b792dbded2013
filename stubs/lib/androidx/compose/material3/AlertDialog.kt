// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3): AlertDialog and
// BasicAlertDialog. Each is shown in the ui stand-in's Dialog (a "Dialog" node with
// "onDismissRequest", which a back press calls) as a node of its own name, with its icon, title,
// text and buttons in "slot:" nodes, for as long as its caller composes it. See stubs/README.md.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.node.UiSlot
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object AlertDialogDefaults {
    val shape: Shape @Composable get() = MaterialTheme.shapes.extraLarge
    val containerColor: Color @Composable get() = MaterialTheme.colorScheme.surface
    val iconContentColor: Color @Composable get() = MaterialTheme.colorScheme.secondary
    val titleContentColor: Color @Composable get() = MaterialTheme.colorScheme.onSurface
    val textContentColor: Color @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant
    val TonalElevation: Dp = 0.dp
}

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Color = AlertDialogDefaults.containerColor,
    iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties = DialogProperties(),
) {
    Dialog(onDismissRequest, properties) {
        // Shape, containerColor and tonalElevation are dropped here, while Compose paints the
        // dialog's surface with them.
        UiNode("AlertDialog", modifier) {
            ProvideContentColor(iconContentColor) { UiSlot("icon", icon) }
            ProvideContentColor(titleContentColor) {
                ProvideTextStyle(MaterialTheme.typography.headlineSmall) { UiSlot("title", title) }
            }
            ProvideContentColor(textContentColor) {
                ProvideTextStyle(MaterialTheme.typography.bodyMedium) { UiSlot("text", text) }
            }
            // The buttons get the primary color but no text style here, while Compose also gives
            // them the labelLarge style.
            ProvideContentColor(MaterialTheme.colorScheme.primary) {
                UiSlot("dismissButton", dismissButton)
                UiSlot("confirmButton", confirmButton)
            }
        }
    }
}

@ExperimentalMaterial3Api
@Composable
fun BasicAlertDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
) {
    Dialog(onDismissRequest, properties) { UiNode("BasicAlertDialog", modifier, content = content) }
}
