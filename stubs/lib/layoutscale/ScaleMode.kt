// Stand-in for Jetpack Compose UI's ContentScale under the invented name layoutscale.ScaleMode
// that decompiled callers use: `ScaleMode.Companion.previewScale` is ContentScale.Crop, as a
// picked image's preview is cropped to its frame (I0.h_2.a_2.a in the same preview's other copy).
package layoutscale

import androidx.compose.ui.layout.ContentScale

interface ScaleMode {
    object Companion {
        @JvmField val previewScale: ContentScale = ContentScale.Crop
    }
}
