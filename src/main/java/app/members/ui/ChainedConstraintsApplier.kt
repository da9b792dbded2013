/*
 * Constraint block that spans the element across the parent's full width and places it vertically
 * between anchor and target.
 */
package app.members.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ChainedConstraintsApplier(
	private val anchor: ConstrainedLayoutReference,
	private val target: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.start.linkTo(scope.parent.start)
		scope.end.linkTo(scope.parent.end)
		// The top goes to anchor's bottom and the bottom goes to target's top, so swapping the
		// arguments inverts the order.
		scope.top.linkTo(anchor.bottom)
		scope.bottom.linkTo(target.top)
	}
}
