/*
 * Adapts maxIntrinsicHeight to a two-argument function and passes the given width through
 * unchanged.
 */
package app.layout.overlay

import app.measure.IntrinsicItem

/** Function reference to [IntrinsicItem.maxIntrinsicHeight]. */
object MaxIntrinsicHeightRef : (IntrinsicItem, Int) -> Int {
    override fun invoke(measurable: IntrinsicItem, width: Int): Int =
        measurable.maxIntrinsicHeight(width)
}
