/*
 * Adapts maxIntrinsicWidth to a two-argument function and passes the given height through
 * unchanged.
 */
package app.layout.overlay

import app.measure.IntrinsicItem

/** Function reference to [IntrinsicItem.maxIntrinsicWidth]. */
object MaxIntrinsicWidthRef : (IntrinsicItem, Int) -> Int {
    override fun invoke(measurable: IntrinsicItem, height: Int): Int = measurable.maxIntrinsicWidth(height)
}
