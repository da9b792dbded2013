// Stand-in for ConstraintLayout for Compose's HorizontalAnchorable under the obfuscated name n1.D_2
// that the decompiled constrain blocks use: the real-named HorizontalAnchorable is one; `D_2.a_2`
// holds linkTo with its default margins.
package n1

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

interface D_2 {
    object a_2 {
        /** anchorable.linkTo(anchor) */
        @JvmStatic
        fun a(anchorable: D_2, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) =
            (anchorable as HorizontalAnchorable).linkTo(anchor)
    }
}
