// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3): ModalBottomSheet and its
// SheetState. The sheet is a node with "open" and "onDismissRequest"; its content is composed only
// while the state is visible, and a back press hides it and then calls onDismissRequest. Showing and hiding take effect at once; nothing is animated. See
// stubs/README.md.
package androidx.compose.material3

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.node.UiSlot
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

@Stable
@ExperimentalMaterial3Api
class SheetState(
    internal val skipPartiallyExpanded: Boolean,
    initialValue: SheetValue = SheetValue.Hidden,
    internal val confirmValueChange: (SheetValue) -> Boolean = { true },
    internal val skipHiddenState: Boolean = false,
) {
    init {
        if (skipPartiallyExpanded) require(initialValue != SheetValue.PartiallyExpanded)
        if (skipHiddenState) require(initialValue != SheetValue.Hidden)
    }

    var currentValue: SheetValue by mutableStateOf(initialValue)
        private set

    // Always equal to currentValue here, because changes snap, while in Material 3 it is the value
    // an animation is heading to.
    val targetValue: SheetValue get() = currentValue
    val isVisible: Boolean get() = currentValue != SheetValue.Hidden
    // Always true here, while Material 3 reports whether the measured sheet has an expanded
    // anchor.
    val hasExpandedState: Boolean get() = true
    val hasPartiallyExpandedState: Boolean get() = !skipPartiallyExpanded

    suspend fun expand() = snapTo(SheetValue.Expanded)

    suspend fun partialExpand() {
        check(!skipPartiallyExpanded) { "Attempted to animate to partial expanded when skipPartiallyExpanded was enabled." }
        snapTo(SheetValue.PartiallyExpanded)
    }

    suspend fun show() = snapTo(if (hasPartiallyExpandedState) SheetValue.PartiallyExpanded else SheetValue.Expanded)

    suspend fun hide() {
        check(!skipHiddenState) { "Attempted to animate to hidden when skipHiddenState was enabled." }
        snapTo(SheetValue.Hidden)
    }

    internal suspend fun snapTo(targetValue: SheetValue) {
        if (targetValue != currentValue && confirmValueChange(targetValue)) currentValue = targetValue
    }
}

/**
 * The state is kept with a plain remember here, so it is not restored after the activity is
 * recreated, while Material 3 saves it with rememberSaveable.
 */
@ExperimentalMaterial3Api
@Composable
fun rememberModalBottomSheetState(
    skipPartiallyExpanded: Boolean = false,
    confirmValueChange: (SheetValue) -> Boolean = { true },
): SheetState = remember { SheetState(skipPartiallyExpanded, SheetValue.Hidden, confirmValueChange) }

object BottomSheetDefaults {
    val SheetMaxWidth: Dp = 640.dp
    val Elevation: Dp = 1.dp
    val ExpandedShape: Shape @Composable get() = MaterialTheme.shapes.extraLarge
    val HiddenShape: Shape @Composable get() = MaterialTheme.shapes.extraSmall
    val ContainerColor: Color @Composable get() = MaterialTheme.colorScheme.surface
    val ScrimColor: Color @Composable get() = MaterialTheme.colorScheme.scrim.copy(alpha = 0.32f)
    val windowInsets: WindowInsets @Composable get() = WindowInsets.safeDrawing

    @Composable
    fun DragHandle(modifier: Modifier = Modifier) {
        UiNode("DragHandle", modifier)
    }
}

/** Shows itself when first composed; its caller takes it off the screen when dismissed. */
@ExperimentalMaterial3Api
@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sheetMaxWidth: Dp = BottomSheetDefaults.SheetMaxWidth,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = 0.dp,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    windowInsets: WindowInsets = BottomSheetDefaults.windowInsets,
    content: @Composable ColumnScope.() -> Unit,
) {
    LaunchedEffect(sheetState) { sheetState.show() }
    val open = sheetState.isVisible
    val scope = rememberCoroutineScope()
    // A back press hides the sheet and then asks its caller to take it away.
    if (LocalOnBackPressedDispatcherOwner.current != null) {
        BackHandler(enabled = open) {
            scope.launch { sheetState.hide() }.invokeOnCompletion { if (!sheetState.isVisible) onDismissRequest() }
        }
    }
    UiNode("ModalBottomSheet", modifier, mapOf("open" to open, "onDismissRequest" to onDismissRequest)) {
        if (open) {
            ProvideContentColor(contentColor) {
                UiSlot("dragHandle", dragHandle)
                Column(content = content)
            }
        }
    }
}
