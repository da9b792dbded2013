// Stand-in for Jetpack Compose Material Icons (androidx.compose.material.icons.automirrored.filled)
// under the obfuscated names R.*_2 that the decompiled callers use: a_2's a() gives the real-named
// Icons.AutoMirrored.Filled icon as the y0.d_2 its callers take; e_2 is the static cache of the
// icon whose builder its callers hold inline.
@file:JvmName("AutoMirroredFilledIcons")
package R

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import compose.obf.vector

/** Icons.AutoMirrored.Filled.ArrowBack */
object a_2 {
    @JvmStatic fun a(): y0.d_2 = vector(Icons.AutoMirrored.Filled.ArrowBack)
}

/** Cache of Icons.AutoMirrored.Filled.Send, which its callers build inline. */
object e_2 {
    @JvmField var a: y0.d_2? = null
}
