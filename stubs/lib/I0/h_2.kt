// Stand-in for Jetpack Compose UI's ContentScale under the obfuscated name I0.h_2 that the
// decompiled callers use; `I0.h_2.a_2` is its companion, whose fields are the real-named scales.
package I0

import androidx.compose.ui.layout.ContentScale

interface h_2 {
    object a_2 {
        /** ContentScale.Crop */
        @JvmField val a: ContentScale = ContentScale.Crop
    }
}
