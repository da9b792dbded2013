// Stand-in for Jetpack Compose Foundation's Arrangement under the obfuscated name D.d_2 that the
// decompiled callers read arrangements from; its fields are the real-named Arrangement's.
package D

import androidx.compose.foundation.layout.Arrangement

object d_2 {
    /** Arrangement.Start */
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.Top */
    @JvmField val c: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.Center */
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
}
