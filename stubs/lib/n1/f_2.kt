// Stand-in for ConstraintLayout for Compose's ConstrainedLayoutReference under the obfuscated name
// n1.f_2 that the decompiled constrain blocks read anchors from by field: the real-named
// ConstrainedLayoutReference is one, and each field is one of its own anchors.
package n1

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

abstract class f_2 {
    /** top */
    val b: ConstraintLayoutBaseScope.HorizontalAnchor get() = (this as ConstrainedLayoutReference).top

    /** start */
    val c: ConstraintLayoutBaseScope.VerticalAnchor get() = (this as ConstrainedLayoutReference).start

    /** bottom */
    val d: ConstraintLayoutBaseScope.HorizontalAnchor get() = (this as ConstrainedLayoutReference).bottom

    /** end */
    val e: ConstraintLayoutBaseScope.VerticalAnchor get() = (this as ConstrainedLayoutReference).end
}
