// Stand-in for Jetpack Compose Material 3's ColorScheme under the obfuscated name V.I0_2 that the
// decompiled callers cast MaterialTheme's colour scheme to and read by field: the real-named
// androidx.compose.material3.ColorScheme is one, and fills these fields (each colour as the packed
// Long of the real Color) from its own when it is made.
package V

import androidx.compose.material3.ColorScheme

abstract class I0_2 {
    /** primary */
    @JvmField var a: Long = 0L

    /** onPrimary */
    @JvmField var b: Long = 0L

    /** primaryContainer */
    @JvmField var c: Long = 0L

    /** onPrimaryContainer */
    @JvmField var d: Long = 0L

    /** inversePrimary */
    @JvmField var e: Long = 0L

    /** secondary */
    @JvmField var f: Long = 0L

    /** onSecondary */
    @JvmField var g: Long = 0L

    /** secondaryContainer */
    @JvmField var h: Long = 0L

    /** onSecondaryContainer */
    @JvmField var i: Long = 0L

    /** tertiary */
    @JvmField var j: Long = 0L

    /** onTertiary */
    @JvmField var k: Long = 0L

    /** tertiaryContainer */
    @JvmField var l: Long = 0L

    /** onTertiaryContainer */
    @JvmField var m: Long = 0L

    /** background */
    @JvmField var n: Long = 0L

    /** onBackground */
    @JvmField var o: Long = 0L

    /** surface */
    @JvmField var p: Long = 0L

    /** onSurface */
    @JvmField var q: Long = 0L

    /** surfaceVariant */
    @JvmField var r: Long = 0L

    /** onSurfaceVariant */
    @JvmField var s: Long = 0L

    /** surfaceTint */
    @JvmField var t: Long = 0L

    /** inverseSurface */
    @JvmField var u: Long = 0L

    /** inverseOnSurface */
    @JvmField var v: Long = 0L

    /** error */
    @JvmField var w: Long = 0L

    /** onError */
    @JvmField var x: Long = 0L

    /** errorContainer */
    @JvmField var y: Long = 0L

    /** onErrorContainer */
    @JvmField var z: Long = 0L

    /** outline */
    @JvmField var A: Long = 0L

    /** outlineVariant */
    @JvmField var B: Long = 0L

    /** scrim */
    @JvmField var C: Long = 0L

    /** Copies the scheme's colours into the fields; the real-named ColorScheme calls it once made. */
    protected fun fill() {
        val scheme = this as ColorScheme
        a = scheme.primary.value.toLong()
        b = scheme.onPrimary.value.toLong()
        c = scheme.primaryContainer.value.toLong()
        d = scheme.onPrimaryContainer.value.toLong()
        e = scheme.inversePrimary.value.toLong()
        f = scheme.secondary.value.toLong()
        g = scheme.onSecondary.value.toLong()
        h = scheme.secondaryContainer.value.toLong()
        i = scheme.onSecondaryContainer.value.toLong()
        j = scheme.tertiary.value.toLong()
        k = scheme.onTertiary.value.toLong()
        l = scheme.tertiaryContainer.value.toLong()
        m = scheme.onTertiaryContainer.value.toLong()
        n = scheme.background.value.toLong()
        o = scheme.onBackground.value.toLong()
        p = scheme.surface.value.toLong()
        q = scheme.onSurface.value.toLong()
        r = scheme.surfaceVariant.value.toLong()
        s = scheme.onSurfaceVariant.value.toLong()
        t = scheme.surfaceTint.value.toLong()
        u = scheme.inverseSurface.value.toLong()
        v = scheme.inverseOnSurface.value.toLong()
        w = scheme.error.value.toLong()
        x = scheme.onError.value.toLong()
        y = scheme.errorContainer.value.toLong()
        z = scheme.onErrorContainer.value.toLong()
        A = scheme.outline.value.toLong()
        B = scheme.outlineVariant.value.toLong()
        C = scheme.scrim.value.toLong()
    }
}
