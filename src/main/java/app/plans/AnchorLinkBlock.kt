/*
 * Constraint block that pins an element to its parent's top, bottom and start edges.
 */
package app.plans

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class AnchorLinkBlock(
  private val anchors: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

  override fun invoke(p: ConstrainScope) {
    val anchor = p.parent
    p.top.linkTo(anchor.top)
    p.bottom.linkTo(anchor.bottom)
    p.start.linkTo(anchor.start)
    // The end stops at the given reference's start, so fillToConstraints stretches the width
    // across that gap.
    p.end.linkTo(anchors.start)
    p.width = Dimension.fillToConstraints
  }

}
