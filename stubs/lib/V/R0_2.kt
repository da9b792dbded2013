// Stand-in for Jetpack Compose Material 3's ContentColorKt under the obfuscated name V.R0_2 that the
// decompiled callers read LocalContentColor from: they cast its value to s0.l0_2 (their name for
// the boxed Color), so this local reads the real-named LocalContentColor and hands its value over
// as one.
package V

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MappedCompositionLocal
import androidx.compose.ui.graphics.Color
import s0.l0_2

object R0_2 {
    /** LocalContentColor */
    @JvmField val a_5: CompositionLocal<l0_2> = MappedCompositionLocal(LocalContentColor) { color: Color -> l0_2(color.value.toLong()) }
}
