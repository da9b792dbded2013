// Stand-in for Jetpack Compose UI's LayoutDirection under the obfuscated name h1.t_2 that the
// decompiled callers compare against; its constants are the real-named enum's.
package h1

import androidx.compose.ui.unit.LayoutDirection

object t_2 {
    @JvmField val Ltr: LayoutDirection = LayoutDirection.Ltr
    @JvmField val Rtl: LayoutDirection = LayoutDirection.Rtl
}
