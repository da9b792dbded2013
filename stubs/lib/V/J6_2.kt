// Stand-in for Jetpack Compose Material 3's Typography under the obfuscated name V.J6_2 that the
// decompiled callers cast MaterialTheme's typography to and read by field: the real-named
// androidx.compose.material3.Typography is one, and fills these fields from its own when it is made.
package V

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

abstract class J6_2 : app.layout.overlay.TextStyleSet() {
    /** displayLarge */
    @JvmField var a: TextStyle = TextStyle.Default

    /** displayMedium */
    @JvmField var b: TextStyle = TextStyle.Default

    /** displaySmall */
    @JvmField var c: TextStyle = TextStyle.Default

    /** headlineLarge */
    @JvmField var d: TextStyle = TextStyle.Default

    /** headlineMedium */
    @JvmField var e: TextStyle = TextStyle.Default

    /** headlineSmall */
    @JvmField var f: TextStyle = TextStyle.Default

    /** titleLarge */
    @JvmField var g: TextStyle = TextStyle.Default

    /** titleMedium */
    @JvmField var h: TextStyle = TextStyle.Default

    /** titleSmall */
    @JvmField var i: TextStyle = TextStyle.Default

    /** bodyLarge */
    @JvmField var j: TextStyle = TextStyle.Default

    /** bodyMedium */
    @JvmField var k: TextStyle = TextStyle.Default

    /** bodySmall */
    @JvmField var l: TextStyle = TextStyle.Default

    /** labelLarge */
    @JvmField var m: TextStyle = TextStyle.Default

    /** labelMedium */
    @JvmField var n: TextStyle = TextStyle.Default

    /** labelSmall */
    @JvmField var o: TextStyle = TextStyle.Default

    /** Copies the typography's styles into the fields; the real-named Typography calls it once made. */
    protected fun fill() {
        val typography = this as Typography
        a = typography.displayLarge
        b = typography.displayMedium
        c = typography.displaySmall
        d = typography.headlineLarge
        e = typography.headlineMedium
        f = typography.headlineSmall
        g = typography.titleLarge
        titleStyle = typography.titleLarge
        h = typography.titleMedium
        i = typography.titleSmall
        j = typography.bodyLarge
        k = typography.bodyMedium
        l = typography.bodySmall
        m = typography.labelLarge
        n = typography.labelMedium
        o = typography.labelSmall
    }
}
