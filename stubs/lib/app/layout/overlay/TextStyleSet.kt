// Stand-in for Jetpack Compose Material 3's Typography under the invented name
// app.layout.overlay.TextStyleSet that decompiled callers cast LocalTypography's value to and read by
// field (titleStyle: titleLarge); the obfuscated V.J6_2, and so the real-named Typography, is one.
package app.layout.overlay

import androidx.compose.ui.text.TextStyle

abstract class TextStyleSet {
    /** titleLarge */
    @JvmField var titleStyle: TextStyle = TextStyle.Default
}
