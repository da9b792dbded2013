/*
 * Constraint block that pins an element to its parent's end, top and bottom, leaving its start and
 * width unconstrained.
 */
package app.plans

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstraintResetBlock : (ConstrainScope) -> Unit {

  override fun invoke(p: ConstrainScope) {
    val anchor = p.parent
    p.end.linkTo(anchor.end)
    p.top.linkTo(anchor.top)
    p.bottom.linkTo(anchor.bottom)
  }

}
