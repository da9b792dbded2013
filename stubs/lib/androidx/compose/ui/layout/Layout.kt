// Stand-in for Jetpack Compose UI (androidx.compose.ui.layout): content scales, and the measuring
// interfaces that custom layout modifiers implement. The stand-in measures nothing; a node's
// coordinates report the size it is given (none). See stubs/README.md.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.KindMeasurePolicy
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

@Stable
interface ContentScale {
    companion object {
        @Stable val Crop: ContentScale = Named("Crop")
        @Stable val Fit: ContentScale = Named("Fit")
        @Stable val FillHeight: ContentScale = Named("FillHeight")
        @Stable val FillWidth: ContentScale = Named("FillWidth")
        @Stable val Inside: ContentScale = Named("Inside")
        @Stable val None: ContentScale = Named("None")
        @Stable val FillBounds: ContentScale = Named("FillBounds")
    }

    private class Named(val name: String) : ContentScale {
        override fun toString() = "ContentScale.$name"
    }
}

interface LayoutCoordinates {
    val size: IntSize
    val isAttached: Boolean
}

interface IntrinsicMeasureScope : Density {
    val layoutDirection: LayoutDirection
}

interface IntrinsicMeasurable {
    val parentData: Any?
    fun minIntrinsicWidth(height: Int): Int
    fun maxIntrinsicWidth(height: Int): Int
    fun minIntrinsicHeight(width: Int): Int
    fun maxIntrinsicHeight(width: Int): Int
}

interface Measurable : IntrinsicMeasurable {
    fun measure(constraints: Constraints): Placeable
}

abstract class Placeable {
    var width: Int = 0
        protected set
    var height: Int = 0
        protected set

    abstract class PlacementScope {
        fun Placeable.place(x: Int, y: Int) {}
        fun Placeable.placeRelative(x: Int, y: Int) {}
        inline fun withMotionFrameOfReferencePlacement(block: PlacementScope.() -> Unit) = block()
    }
}

interface MeasureResult {
    val width: Int
    val height: Int
    val alignmentLines: Map<Any, Int>
    fun placeChildren()
}

interface MeasureScope : IntrinsicMeasureScope {
    fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<Any, Int> = emptyMap(),
        placementBlock: Placeable.PlacementScope.() -> Unit,
    ): MeasureResult {
        val scope = object : Placeable.PlacementScope() {}
        return object : MeasureResult {
            override val width = width
            override val height = height
            override val alignmentLines = alignmentLines
            override fun placeChildren() = scope.placementBlock()
        }
    }
}

/** Kept in the chain; with no layout pass the callback is never called. */
class OnGloballyPositionedElement(val onGloballyPositioned: (LayoutCoordinates) -> Unit) : Modifier.Element

@Stable
fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    this then OnGloballyPositionedElement(onGloballyPositioned)

fun LayoutCoordinates.positionInRoot(): Offset = Offset.Zero

/** How a layout measures its children; the stand-in keeps it on the node and never measures. */
fun interface MeasurePolicy : I0.O_2 {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult
}

/**
 * A layout whose children may be measured more than once. Nothing is measured: it is a node of
 * [measurePolicy]'s kind (a stand-in's "ConstraintLayout"...; "Layout" for a policy of its own)
 * holding what [content] emits.
 */
@Composable
fun MultiMeasureLayout(modifier: Modifier = Modifier, content: @Composable () -> Unit, measurePolicy: MeasurePolicy) {
    UiNode((measurePolicy as? KindMeasurePolicy)?.kind ?: "Layout", modifier, content = content)
}
