// Stand-in for Jetpack Compose UI (androidx.compose.ui.geometry): offsets and sizes in pixels.
// See stubs/README.md.
package androidx.compose.ui.geometry

import androidx.compose.runtime.Immutable

@Immutable
data class Offset(val x: Float, val y: Float) {
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)

    companion object {
        val Zero = Offset(0f, 0f)
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}

@Immutable
data class Size(val width: Float, val height: Float) {
    /**
     * Signs are kept, so Size(-4f, 2f) gives -4f; Compose compares absolute values and gives 2f.
     */
    val minDimension: Float get() = minOf(width, height)

    companion object {
        val Zero = Size(0f, 0f)
        val Unspecified = Size(Float.NaN, Float.NaN)
    }
}

@Immutable
data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width get() = right - left
    val height get() = bottom - top
}
