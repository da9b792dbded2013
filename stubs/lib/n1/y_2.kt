// Stand-in for ConstraintLayout for Compose's VerticalAnchorable under the obfuscated name n1.y_2
// that the decompiled constrain blocks use: the real-named VerticalAnchorable is one; `y_2.a_2`
// holds linkTo with its default margins.
package n1

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

interface y_2 {
    object a_2 {
        /** anchorable.linkTo(anchor) */
        @JvmStatic
        fun a(anchorable: y_2, anchor: ConstraintLayoutBaseScope.VerticalAnchor) =
            (anchorable as VerticalAnchorable).linkTo(anchor)
    }
}
