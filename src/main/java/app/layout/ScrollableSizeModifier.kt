/*
 * Lays out one child with no limit along the scroll axis, clips its reported size to the incoming
 * constraints and offsets the child by the scroll position. Measuring publishes the scroll range
 * and viewport size to scrollState and clamps its value, and placement reads the value again.
 * Because of this, scrollState must be assigned before the first measure. The vertical flag
 * chooses which axis all of this applies to.
 */
package app.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

internal class ScrollableSizeModifier : Modifier.Node(), LayoutModifierNode {
    lateinit var scrollState: ScrollState
    /**
     * When true the content is anchored at its end: with a range of 600 and a value of 0, the
     * child is placed at -600, so its last part shows.
     */
    var reverse: Boolean = false
    var vertical: Boolean = false

    /**
     * A query of the size along the scroll axis passes the given cross size through; a query of
     * the size across the axis passes Int.MAX_VALUE, as the child is unbounded along it.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
        val w = if (!vertical) {
            measurable.minIntrinsicWidth(height)
        } else {
            measurable.minIntrinsicWidth(Int.MAX_VALUE)
        }
        return w
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
        val h = if (!vertical) {
            measurable.minIntrinsicHeight(Int.MAX_VALUE)
        } else {
            measurable.minIntrinsicHeight(width)
        }
        return h
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
        val w = if (!vertical) {
            measurable.maxIntrinsicWidth(height)
        } else {
            measurable.maxIntrinsicWidth(Int.MAX_VALUE)
        }
        return w
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
        val h = if (!vertical) {
            measurable.maxIntrinsicHeight(Int.MAX_VALUE)
        } else {
            measurable.maxIntrinsicHeight(width)
        }
        return h
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        checkScrollableContainerConstraints(
            constraints,
            if (vertical) Orientation.Vertical else Orientation.Horizontal
        )

        // Leave the child unbounded in the scrolling direction
        val childConstraints = constraints.copy(
            maxWidth = if (vertical) {
                constraints.maxWidth
            } else {
                Int.MAX_VALUE
            },
            maxHeight = if (vertical) {
                Int.MAX_VALUE
            } else {
                constraints.maxHeight
            }
        )

        val placeable = measurable.measure(childConstraints)

        val width = placeable.width.coerceAtMost(
            constraints.maxWidth
        )
        val height = placeable.height.coerceAtMost(
            constraints.maxHeight
        )
        // Overflow past the viewport: a child 1000 tall under a 400 max height gives height 400
        // and a scroll range of 600, while content that fits gives 0.
        val scrollHeight = placeable.height - height
        val scrollWidth = placeable.width - width

        val side = if (vertical) scrollHeight else scrollWidth
        with(scrollState) {
            maxValue.value = side
            // Clamp the current position to the new maximum without recording a state read
            Snapshot.withoutReadObservation {
                // If the content shrinks, for example the range drops from 600 to 200 while the
                // value is 500, the value becomes 200.
                if (value > side) {
                    value = side
                }
            }
            viewportSize.value = (if (vertical) height else width)
        }

        return layout(width, height) {
            // Reading the value in the placement block lets a scroll change re-place the child
            // without measuring it again; the clamp keeps the offset within 0..side.
            val scroll = scrollState.value.coerceIn(0, side)
            // With value 100 of a 600 range this gives -100 normally and -500 when reversed.
            val absScroll = if (reverse) scroll - side else -scroll
            val xOffset = if (vertical) 0 else absScroll
            val yOffset = if (vertical) absScroll else 0
            withMotionFrameOfReferencePlacement {
                // placeRelative mirrors the x offset in right-to-left layouts.
                placeable.placeRelative(xOffset, yOffset)
            }
        }
    }
}
