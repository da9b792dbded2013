// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3): SwipeToDismissBox. Nothing
// is dragged on the stand-in's screen; the node carries "onSwipeStartToEnd" and
// "onSwipeEndToStart" (for the directions that are enabled) that settle the state as a finished
// swipe would, asking confirmValueChange first. The background shows only while a swipe has a
// direction. See stubs/README.md.
package androidx.compose.material3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.node.UiSlot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

enum class SwipeToDismissBoxValue { StartToEnd, EndToStart, Settled }

class SwipeToDismissBoxState(
    initialValue: SwipeToDismissBoxValue,
    internal val density: Density,
    internal val confirmValueChange: (SwipeToDismissBoxValue) -> Boolean = { true },
    internal val positionalThreshold: (totalDistance: Float) -> Float,
) {
    var currentValue: SwipeToDismissBoxValue by mutableStateOf(initialValue)
        private set

    // targetValue always equals currentValue here, while Compose reports the value a drag is
    // heading toward before it settles.
    val targetValue: SwipeToDismissBoxValue get() = currentValue
    val dismissDirection: SwipeToDismissBoxValue get() = currentValue
    // Jumps between 0 and 1 with nothing in between, whereas Compose moves through fractions as
    // the item is dragged.
    val progress: Float get() = if (currentValue == SwipeToDismissBoxValue.Settled) 0f else 1f

    /** Always 0 in the stand-in, which draws nothing. */
    fun requireOffset(): Float = 0f

    suspend fun snapTo(targetValue: SwipeToDismissBoxValue) {
        currentValue = targetValue
    }

    suspend fun reset() = snapTo(SwipeToDismissBoxValue.Settled)

    // Sets the value at once and skips confirmValueChange, where Compose animates the item off
    // screen.
    suspend fun dismiss(direction: SwipeToDismissBoxValue) = snapTo(direction)

    /** A finished swipe toward [direction]: it stays there only if confirmValueChange agrees. */
    internal fun swipe(direction: SwipeToDismissBoxValue) {
        // positionalThreshold and density are stored but never consulted, so no distance decides
        // whether the swipe sticks.
        if (confirmValueChange(direction)) currentValue = direction
    }
}

object SwipeToDismissBoxDefaults {
    val positionalThreshold: (totalDistance: Float) -> Float
        @Composable get() = with(LocalDensity.current) { { 56.dp.toPx() } }
}

@Composable
fun rememberSwipeToDismissBoxState(
    initialValue: SwipeToDismissBoxValue = SwipeToDismissBoxValue.Settled,
    confirmValueChange: (SwipeToDismissBoxValue) -> Boolean = { true },
    positionalThreshold: (totalDistance: Float) -> Float = SwipeToDismissBoxDefaults.positionalThreshold,
): SwipeToDismissBoxState {
    val density = LocalDensity.current
    return remember { SwipeToDismissBoxState(initialValue, density, confirmValueChange, positionalThreshold) }
}

@Composable
fun SwipeToDismissBox(
    state: SwipeToDismissBoxState,
    backgroundContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    enableDismissFromStartToEnd: Boolean = true,
    enableDismissFromEndToStart: Boolean = true,
    gesturesEnabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    val props = mapOf(
        "onSwipeStartToEnd" to if (gesturesEnabled && enableDismissFromStartToEnd) {
            { state.swipe(SwipeToDismissBoxValue.StartToEnd) }
        } else null,
        "onSwipeEndToStart" to if (gesturesEnabled && enableDismissFromEndToStart) {
            { state.swipe(SwipeToDismissBoxValue.EndToStart) }
        } else null,
    )
    UiNode("SwipeToDismissBox", modifier, props) {
        // The background is composed only once a direction has been settled, unlike Compose, which
        // always lays it out behind the content.
        UiSlot("backgroundContent", if (state.dismissDirection != SwipeToDismissBoxValue.Settled) {
            { Row(content = backgroundContent) }
        } else null)
        Row(content = content)
    }
}
