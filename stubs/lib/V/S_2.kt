// Stand-in for Jetpack Compose Material 3 (ButtonDefaults: IconSize, IconSpacing) under the
// obfuscated name V.S_2 that the decompiled callers use; each member is the real-named stand-in's.
package V

import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.unit.Dp

object S_2 {
    /** ButtonDefaults.IconSize */
    val e: Dp = ButtonDefaults.IconSize

    /** ButtonDefaults.IconSpacing */
    val f: Dp = ButtonDefaults.IconSpacing
}
