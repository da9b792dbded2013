/*
 * Turns the Material 3 baseline dark scheme into one Long per colour role. @JvmField makes each
 * one a static field that Java code reads without a getter. Each field takes its role from one
 * shared scheme, built when the object is first used. Each field holds the same 64 bits as that
 * colour's ULong value.
 */
package app.ui

import androidx.compose.material3.darkColorScheme

/**
 * The bundled dark palette that DynamicTheme uses below API 31, each colour as the packed Long of
 * its Color: the Material 3 baseline dark scheme.
 */
object DarkThemeColors {
    /**
     * This must stay above the fields. Initialisers run top to bottom, so any field declared
     * before it would read a scheme that is not yet set.
     */
    private val scheme = darkColorScheme()

    /**
     * An opaque sRGB colour keeps alpha 0xFF in the top byte, so each Long here is negative. Turn
     * it back into a ULong bit for bit, not by its numeric value.
     */
    @JvmField val primary = scheme.primary.value.toLong()
    @JvmField val onPrimary = scheme.onPrimary.value.toLong()
    @JvmField val primaryContainer = scheme.primaryContainer.value.toLong()
    @JvmField val onPrimaryContainer = scheme.onPrimaryContainer.value.toLong()
    @JvmField val inversePrimary = scheme.inversePrimary.value.toLong()
    @JvmField val secondary = scheme.secondary.value.toLong()
    @JvmField val onSecondary = scheme.onSecondary.value.toLong()
    @JvmField val secondaryContainer = scheme.secondaryContainer.value.toLong()
    @JvmField val onSecondaryContainer = scheme.onSecondaryContainer.value.toLong()
    @JvmField val tertiary = scheme.tertiary.value.toLong()
    @JvmField val onTertiary = scheme.onTertiary.value.toLong()
    @JvmField val tertiaryContainer = scheme.tertiaryContainer.value.toLong()
    @JvmField val onTertiaryContainer = scheme.onTertiaryContainer.value.toLong()
    @JvmField val background = scheme.background.value.toLong()
    @JvmField val onBackground = scheme.onBackground.value.toLong()
    @JvmField val surface = scheme.surface.value.toLong()
    @JvmField val onSurface = scheme.onSurface.value.toLong()
    @JvmField val surfaceVariant = scheme.surfaceVariant.value.toLong()
    @JvmField val onSurfaceVariant = scheme.onSurfaceVariant.value.toLong()
    @JvmField val inverseSurface = scheme.inverseSurface.value.toLong()
    @JvmField val inverseOnSurface = scheme.inverseOnSurface.value.toLong()
    @JvmField val error = scheme.error.value.toLong()
    @JvmField val onError = scheme.onError.value.toLong()
    @JvmField val errorContainer = scheme.errorContainer.value.toLong()
    @JvmField val onErrorContainer = scheme.onErrorContainer.value.toLong()
    @JvmField val outline = scheme.outline.value.toLong()
}
