// Stand-in for Jetpack Compose Material 3 (TypographyKt: LocalTypography) under the invented name
// app.layout.overlay.LocalTypography that decompiled callers read as LocalTypography.local.
package app.layout.overlay

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object LocalTypography {
    /** LocalTypography */
    @JvmField val local: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
}
