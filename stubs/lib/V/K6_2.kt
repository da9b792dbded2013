// Stand-in for Jetpack Compose Material 3 (TypographyKt: LocalTypography) under the obfuscated
// name V.K6_2 that the decompiled callers use.
package V

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object K6_2 {
    /** LocalTypography */
    @JvmField val a_5: ProvidableCompositionLocal<Typography> = LocalTypography
}
