// Stand-in for Jetpack Compose UI (androidx.compose.ui.graphics): a colour filter, kept as a value.
// See stubs/README.md.
package androidx.compose.ui.graphics

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
data class ColorFilter(val color: Color, val blendMode: BlendMode) {
    companion object {
        @Stable
        fun tint(color: Color, blendMode: BlendMode = BlendMode.SrcIn) = ColorFilter(color, blendMode)
    }
}

