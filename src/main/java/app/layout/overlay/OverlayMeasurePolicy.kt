/*
 * Measures the overlay's children, sizes the layout to the largest child width and height, and
 * places every child at the top-left corner. During placement it keeps state.anchoredState in step
 * with the width. While expanded is false, or when the Closed anchor no longer equals minus the
 * width, it sets offsetAnimatable, rebuilds the anchors through ScrollOffsetBuilder and updates
 * them together with a chosen target.
 */
package app.layout.overlay

import androidx.compose.runtime.MutableState
import app.collections.EmptyPaint
import app.collections.ListUtils
import app.measure.IntrinsicItem
import app.measure.IntrinsicScope
import app.measure.LayoutResult
import app.measure.MeasurableItem
import app.measure.MeasurePolicyDefaults
import app.measure.MeasuringPolicy
import app.measure.MeasuringScope
import app.measure.PlacedItem
import app.runtime.OffsetAnimatable
import app.support.AnchorSet
import app.support.MapHolder
import app.unit.SizeConstraints

/**
 * Measures every child without minimum size and sizes the layout to the widest and tallest child. On placement,
 * when the closed position differs from minus the layout width (or on the first pass), rebuilds the overlay's
 * anchors from [offsetAnimatable]; then places every child at the origin.
 */
class OverlayMeasurePolicy(
    private val state: OverlayState,
    private val expanded: MutableState<Boolean>,
    private val offsetAnimatable: OffsetAnimatable
) : MeasuringPolicy {

    /**
     * The four intrinsic queries are not computed here. Each one hands this policy and its inputs
     * to MeasurePolicyDefaults.
     */
    override fun minIntrinsicWidth(scope: IntrinsicScope, measurables: List<IntrinsicItem>, extent: Int): Int =
        MeasurePolicyDefaults.minIntrinsicWidth(this, scope, measurables, extent)

    override fun maxIntrinsicWidth(scope: IntrinsicScope, measurables: List<IntrinsicItem>, extent: Int): Int =
        MeasurePolicyDefaults.maxIntrinsicWidth(this, scope, measurables, extent)

    override fun maxIntrinsicHeight(scope: IntrinsicScope, measurables: List<IntrinsicItem>, extent: Int): Int =
        MeasurePolicyDefaults.maxIntrinsicHeight(this, scope, measurables, extent)

    override fun measure(scope: MeasuringScope, measurables: List<MeasurableItem>, constraints: Long): LayoutResult {
        val childConstraints = SizeConstraints.copy(constraints, 0, 0, 0, 0, 10)
        val list = ArrayList<PlacedItem>(measurables.size)
        val size = measurables.size
        for (i in 0 until size) {
            list.add(measurables[i].measure(childConstraints))
        }
        // The width is the largest child width. For widths 120, 300 and 200 the loop keeps 300.
        // With one child the range 1..0 is empty, so that child's width stands. With no children
        // the result is null.
        val width = if (list.isNotEmpty()) {
            var j: Int? = list[0].width
            for (i in 1..ListUtils.lastIndex(list)) {
                val maxWidth = list[i].width
                if (maxWidth != null && maxWidth > j!!) j = maxWidth
            }
            j
        } else {
            null
        }
        // A childless overlay falls back to 0 here and again at finalHeight, which gives a 0 by 0
        // layout.
        val maxWidth = width ?: 0
        val height = if (list.isNotEmpty()) {
            var j: Int? = list[0].height
            for (i in 1..ListUtils.lastIndex(list)) {
                val maxHeight = list[i].height
                if (maxHeight != null && maxHeight > j!!) j = maxHeight
            }
            j
        } else {
            null
        }
        val finalHeight = height?.toInt() ?: 0
        return scope.layout(maxWidth, finalHeight, EmptyPaint.INSTANCE) {
            val closedOffset = state.anchoredState.anchors().positionOf(OverlayValue.Closed)
            // For a 300-wide layout this is -300f. It is compared with the current position of the
            // Closed anchor.
            val targetOffset = -maxWidth.toFloat()
            val sheetWidth = NavDrawerSheet.sheetWidth
            // The anchors are rebuilt while expanded is false or when the width has moved: if
            // Closed sits at -300f and the new width is 320, the target is -320f and a rebuild
            // follows. An unchanged width skips the whole block.
            if (!expanded.value || closedOffset != targetOffset) {
                if (!expanded.value) {
                    // Setting expanded to true means later passes rebuild only when the width
                    // changes.
                    expanded.value = true
                }
                // The animatable is set to the new closed offset before ScrollOffsetBuilder is
                // created around it. The builder then fills the fresh MapHolder whose map becomes
                // the AnchorSet.
                offsetAnimatable.set(targetOffset)
                val adapter = ScrollOffsetBuilder(offsetAnimatable)
                val builder = MapHolder<Any?>()
                adapter.invoke(builder)
                val anchors = AnchorSet<Any?>(builder.map)
                val anchoredState = state.anchoredState
                // A NaN offset cannot be matched to the nearest anchor, so in that case the
                // current target value is kept.
                val offsetIsNaN = anchoredState.offset.floatValue().isNaN()
                val targetValue = anchoredState.targetValue
                // Keep the anchor closest to the current offset, or the current target when there is none.
                var newTarget: Any?
                if (!offsetIsNaN) {
                    newTarget = anchors.closest(anchoredState.offset.floatValue())
                    if (newTarget == null) {
                        newTarget = targetValue.value
                    }
                } else {
                    newTarget = targetValue.value
                }
                anchoredState.updateAnchors(anchors, newTarget)
            }

            // Every child is placed at 0,0, so the children overlap. Each one fits inside the
            // layout because the layout is as large as the largest child.
            list.indices.forEach { i ->
                place(list[i], 0, 0)
            }
        }
    }

    override fun minIntrinsicHeight(scope: IntrinsicScope, measurables: List<IntrinsicItem>, extent: Int): Int =
        MeasurePolicyDefaults.minIntrinsicHeight(this, scope, measurables, extent)
}
