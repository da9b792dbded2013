// Stand-in for Jetpack Compose UI's Alignment under the obfuscated name l0.c_2 that the decompiled
// callers use: `l0.c_2.a_2` is its companion, whose fields are the real-named alignments.
package l0

import androidx.compose.ui.Alignment

interface c_2 {
    object a_2 {
        /** Alignment.CenterVertically */
        @JvmField val k: Alignment.Vertical = Alignment.CenterVertically

        /** Alignment.Start */
        @JvmField val m: Alignment.Horizontal = Alignment.Start

        /** Alignment.CenterHorizontally */
        @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
    }
}
