// Stand-in for Jetpack Compose Foundation (androidx.compose.foundation): scroll state and the
// scroll modifiers. The stand-in's screen shows every node, so scrolling moves nothing; the state
// keeps the position that is set. See stubs/README.md.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier

@Stable
class ScrollState(initial: Int) {
    private val position = mutableIntStateOf(initial)
    /**
     * Nothing here lowers max from Int.MAX_VALUE, so canScrollForward stays true; Compose sets
     * maxValue from the measured content.
     */
    private val max = mutableIntStateOf(Int.MAX_VALUE)

    val value: Int get() = position.intValue
    val maxValue: Int get() = max.intValue
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = value < maxValue
    val canScrollBackward: Boolean get() = value > 0

    suspend fun scrollTo(value: Int): Float {
        val target = value.coerceIn(0, maxValue)
        val moved = target - position.intValue
        position.intValue = target
        return moved.toFloat()
    }

    suspend fun animateScrollTo(value: Int) {
        scrollTo(value)
    }

    fun dispatchRawDelta(delta: Float): Float {
        val target = (position.intValue + delta.toInt()).coerceIn(0, maxValue)
        val moved = target - position.intValue
        position.intValue = target
        return moved.toFloat()
    }
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(
    state: ScrollState,
    enabled: Boolean = true,
    reverseScrolling: Boolean = false,
): Modifier = this then LayoutElement("verticalScroll", state)

fun Modifier.horizontalScroll(
    state: ScrollState,
    enabled: Boolean = true,
    reverseScrolling: Boolean = false,
): Modifier = this then LayoutElement("horizontalScroll", state)
