// Stand-in for Jetpack Compose Material 3's IconKt (Icon with an ImageVector) under the invented
// name app.layout.overlay.IconComponent that the decompiled Java callers use (as `icon` and
// `Icon`); both run V.m3_2, the stand-in that runs the real-named Icon. Kotlin callers import
// androidx.compose.material3.Icon as IconComponent.
package app.layout.overlay

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object IconComponent {
    /** Icon(imageVector, contentDescription, modifier, tint); bit i of [default] marks parameter i as left out. */
    @JvmStatic
    fun icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, default: Int,
    ) = V.m3_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)

    /** The same Icon, as some callers name it. */
    @JvmStatic
    fun Icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, default: Int,
    ) = icon(imageVector, contentDescription, modifier, tint, composer, changed, default)
}
