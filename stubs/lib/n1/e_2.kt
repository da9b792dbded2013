// Stand-in for ConstraintLayout for Compose's ConstrainScope under the obfuscated name n1.e_2 that
// the decompiled constrain blocks take and read by field: the real-named ConstrainScope is one, and
// each field is one of its own.
package n1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

abstract class e_2 {
    /** parent */
    val c: ConstrainedLayoutReference get() = (this as ConstrainScope).parent

    /** top */
    val d: HorizontalAnchorable get() = (this as ConstrainScope).top

    /** start */
    val e: VerticalAnchorable get() = (this as ConstrainScope).start

    /** bottom */
    val f: HorizontalAnchorable get() = (this as ConstrainScope).bottom

    /** end */
    val g: VerticalAnchorable get() = (this as ConstrainScope).end
}
