// Stand-in for Jetpack Compose UI (androidx.compose.ui.text.style): text alignment, overflow and
// decoration as values. See stubs/README.md.
package androidx.compose.ui.text.style

@JvmInline
value class TextAlign(val value: Int) {
    override fun toString() = when (this) {
        Left -> "Left"; Right -> "Right"; Center -> "Center"; Justify -> "Justify"; Start -> "Start"; End -> "End"
        else -> "Unspecified"
    }

    companion object {
        val Left = TextAlign(1)
        val Right = TextAlign(2)
        val Center = TextAlign(3)
        val Justify = TextAlign(4)
        val Start = TextAlign(5)
        val End = TextAlign(6)
        val Unspecified = TextAlign(Int.MIN_VALUE)
    }
}

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}

class TextDecoration private constructor(val mask: Int) {
    /**
     * Gives the raw mask, such as TextDecoration(1), where Compose gives names such as
     * TextDecoration.Underline.
     */
    override fun toString() = "TextDecoration($mask)"

    companion object {
        val None = TextDecoration(0)
        val Underline = TextDecoration(1)
        val LineThrough = TextDecoration(2)
    }
}
