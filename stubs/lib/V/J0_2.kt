// Stand-in for Jetpack Compose Material 3 (ColorSchemeKt: LocalColorScheme, darkColorScheme,
// lightColorScheme) under the obfuscated name V.J0_2 that the decompiled callers use; each member
// is the real-named stand-in's.
package V

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import compose.obf.color
import compose.obf.isDefault

@Suppress("UNUSED_PARAMETER")
object J0_2 {
    /** LocalColorScheme */
    @JvmField val a_5: Y.w1_2<ColorScheme> = LocalColorScheme as Y.w1_2<ColorScheme>

    /**
     * darkColorScheme(primary, ..., surfaceDim): the 36 colours as packed Longs; bit i of [mask0] marks colour i
     * as left out ([mask1] holds no colour of the stand-in's). The stand-in's ColorScheme carries
     * no surface-container colours, so those seven are not kept.
     */
    @JvmStatic
    fun c(
        primary: Long,
        onPrimary: Long,
        primaryContainer: Long,
        onPrimaryContainer: Long,
        inversePrimary: Long,
        secondary: Long,
        onSecondary: Long,
        secondaryContainer: Long,
        onSecondaryContainer: Long,
        tertiary: Long,
        onTertiary: Long,
        tertiaryContainer: Long,
        onTertiaryContainer: Long,
        background: Long,
        onBackground: Long,
        surface: Long,
        onSurface: Long,
        surfaceVariant: Long,
        onSurfaceVariant: Long,
        surfaceTint: Long,
        inverseSurface: Long,
        inverseOnSurface: Long,
        error: Long,
        onError: Long,
        errorContainer: Long,
        onErrorContainer: Long,
        outline: Long,
        outlineVariant: Long,
        scrim: Long,
        surfaceBright: Long,
        surfaceContainer: Long,
        surfaceContainerHigh: Long,
        surfaceContainerHighest: Long,
        surfaceContainerLow: Long,
        surfaceContainerLowest: Long,
        surfaceDim: Long,
        mask0: Int,
        mask1: Int,
    ): ColorScheme {
        val d = darkColorScheme()
        val primaryColor = if (mask0.isDefault(0)) d.primary else color(primary)
        return darkColorScheme(
        primary = primaryColor,
        onPrimary = if (mask0.isDefault(1)) d.onPrimary else color(onPrimary),
        primaryContainer = if (mask0.isDefault(2)) d.primaryContainer else color(primaryContainer),
        onPrimaryContainer = if (mask0.isDefault(3)) d.onPrimaryContainer else color(onPrimaryContainer),
        inversePrimary = if (mask0.isDefault(4)) d.inversePrimary else color(inversePrimary),
        secondary = if (mask0.isDefault(5)) d.secondary else color(secondary),
        onSecondary = if (mask0.isDefault(6)) d.onSecondary else color(onSecondary),
        secondaryContainer = if (mask0.isDefault(7)) d.secondaryContainer else color(secondaryContainer),
        onSecondaryContainer = if (mask0.isDefault(8)) d.onSecondaryContainer else color(onSecondaryContainer),
        tertiary = if (mask0.isDefault(9)) d.tertiary else color(tertiary),
        onTertiary = if (mask0.isDefault(10)) d.onTertiary else color(onTertiary),
        tertiaryContainer = if (mask0.isDefault(11)) d.tertiaryContainer else color(tertiaryContainer),
        onTertiaryContainer = if (mask0.isDefault(12)) d.onTertiaryContainer else color(onTertiaryContainer),
        background = if (mask0.isDefault(13)) d.background else color(background),
        onBackground = if (mask0.isDefault(14)) d.onBackground else color(onBackground),
        surface = if (mask0.isDefault(15)) d.surface else color(surface),
        onSurface = if (mask0.isDefault(16)) d.onSurface else color(onSurface),
        surfaceVariant = if (mask0.isDefault(17)) d.surfaceVariant else color(surfaceVariant),
        onSurfaceVariant = if (mask0.isDefault(18)) d.onSurfaceVariant else color(onSurfaceVariant),
        surfaceTint = if (mask0.isDefault(19)) primaryColor else color(surfaceTint),
        inverseSurface = if (mask0.isDefault(20)) d.inverseSurface else color(inverseSurface),
        inverseOnSurface = if (mask0.isDefault(21)) d.inverseOnSurface else color(inverseOnSurface),
        error = if (mask0.isDefault(22)) d.error else color(error),
        onError = if (mask0.isDefault(23)) d.onError else color(onError),
        errorContainer = if (mask0.isDefault(24)) d.errorContainer else color(errorContainer),
        onErrorContainer = if (mask0.isDefault(25)) d.onErrorContainer else color(onErrorContainer),
        outline = if (mask0.isDefault(26)) d.outline else color(outline),
        outlineVariant = if (mask0.isDefault(27)) d.outlineVariant else color(outlineVariant),
        scrim = if (mask0.isDefault(28)) d.scrim else color(scrim),
        )
    }

    /**
     * lightColorScheme(primary, ..., surfaceDim): the 36 colours as packed Longs; bit i of [mask0] marks colour i
     * as left out ([mask1] holds no colour of the stand-in's). The stand-in's ColorScheme carries
     * no surface-container colours, so those seven are not kept.
     */
    @JvmStatic
    fun f(
        primary: Long,
        onPrimary: Long,
        primaryContainer: Long,
        onPrimaryContainer: Long,
        inversePrimary: Long,
        secondary: Long,
        onSecondary: Long,
        secondaryContainer: Long,
        onSecondaryContainer: Long,
        tertiary: Long,
        onTertiary: Long,
        tertiaryContainer: Long,
        onTertiaryContainer: Long,
        background: Long,
        onBackground: Long,
        surface: Long,
        onSurface: Long,
        surfaceVariant: Long,
        onSurfaceVariant: Long,
        surfaceTint: Long,
        inverseSurface: Long,
        inverseOnSurface: Long,
        error: Long,
        onError: Long,
        errorContainer: Long,
        onErrorContainer: Long,
        outline: Long,
        outlineVariant: Long,
        scrim: Long,
        surfaceBright: Long,
        surfaceContainer: Long,
        surfaceContainerHigh: Long,
        surfaceContainerHighest: Long,
        surfaceContainerLow: Long,
        surfaceContainerLowest: Long,
        surfaceDim: Long,
        mask0: Int,
        mask1: Int,
    ): ColorScheme {
        val d = lightColorScheme()
        val primaryColor = if (mask0.isDefault(0)) d.primary else color(primary)
        return lightColorScheme(
        primary = primaryColor,
        onPrimary = if (mask0.isDefault(1)) d.onPrimary else color(onPrimary),
        primaryContainer = if (mask0.isDefault(2)) d.primaryContainer else color(primaryContainer),
        onPrimaryContainer = if (mask0.isDefault(3)) d.onPrimaryContainer else color(onPrimaryContainer),
        inversePrimary = if (mask0.isDefault(4)) d.inversePrimary else color(inversePrimary),
        secondary = if (mask0.isDefault(5)) d.secondary else color(secondary),
        onSecondary = if (mask0.isDefault(6)) d.onSecondary else color(onSecondary),
        secondaryContainer = if (mask0.isDefault(7)) d.secondaryContainer else color(secondaryContainer),
        onSecondaryContainer = if (mask0.isDefault(8)) d.onSecondaryContainer else color(onSecondaryContainer),
        tertiary = if (mask0.isDefault(9)) d.tertiary else color(tertiary),
        onTertiary = if (mask0.isDefault(10)) d.onTertiary else color(onTertiary),
        tertiaryContainer = if (mask0.isDefault(11)) d.tertiaryContainer else color(tertiaryContainer),
        onTertiaryContainer = if (mask0.isDefault(12)) d.onTertiaryContainer else color(onTertiaryContainer),
        background = if (mask0.isDefault(13)) d.background else color(background),
        onBackground = if (mask0.isDefault(14)) d.onBackground else color(onBackground),
        surface = if (mask0.isDefault(15)) d.surface else color(surface),
        onSurface = if (mask0.isDefault(16)) d.onSurface else color(onSurface),
        surfaceVariant = if (mask0.isDefault(17)) d.surfaceVariant else color(surfaceVariant),
        onSurfaceVariant = if (mask0.isDefault(18)) d.onSurfaceVariant else color(onSurfaceVariant),
        surfaceTint = if (mask0.isDefault(19)) primaryColor else color(surfaceTint),
        inverseSurface = if (mask0.isDefault(20)) d.inverseSurface else color(inverseSurface),
        inverseOnSurface = if (mask0.isDefault(21)) d.inverseOnSurface else color(inverseOnSurface),
        error = if (mask0.isDefault(22)) d.error else color(error),
        onError = if (mask0.isDefault(23)) d.onError else color(onError),
        errorContainer = if (mask0.isDefault(24)) d.errorContainer else color(errorContainer),
        onErrorContainer = if (mask0.isDefault(25)) d.onErrorContainer else color(onErrorContainer),
        outline = if (mask0.isDefault(26)) d.outline else color(outline),
        outlineVariant = if (mask0.isDefault(27)) d.outlineVariant else color(outlineVariant),
        scrim = if (mask0.isDefault(28)) d.scrim else color(scrim),
        )
    }
}
