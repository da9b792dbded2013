/*
 * Constraint block that pins an element to the top, start and end edges of its parent.
 */
package app.members.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintLinker(
	private val parent: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
	override fun invoke(constraintScope: ConstrainScope) {
		constraintScope.top.linkTo(constraintScope.parent.top)
		constraintScope.start.linkTo(constraintScope.parent.start)
		constraintScope.end.linkTo(constraintScope.parent.end)
		// The bottom goes to the top of the constructor reference, not to scope.parent, despite
		// the shared name.
		constraintScope.bottom.linkTo(parent.top)
	}
}
