// Helpers for the Compose stand-in's obfuscated names (stubs/lib/<prefix>/<name>.kt). The
// decompiled callers, Java and Kotlin alike, pass the composer and the $changed/$default flags
// themselves, so those members are plain functions that run the real-named composable with the
// caller's composer, and take the caller's composable lambdas as the functions they are.
package compose.obf

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [content] in [composer], as the Compose runtime's own invokeComposable does. */
@Suppress("UNCHECKED_CAST")
fun call(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
}

/** A caller's `(Composer, Int)` lambda as the `@Composable () -> Unit` that it is. */
@Suppress("UNCHECKED_CAST")
fun <F> composable(lambda: Function2<*, *, *>?): F? = lambda as F?

/** A caller's `(Scope, Composer, Int)` lambda as the `@Composable Scope.() -> Unit` that it is. */
@Suppress("UNCHECKED_CAST")
fun <F> composable(lambda: Function3<*, *, *, *>?): F? = lambda as F?

/** A caller's `(Scope, Arg, Composer, Int)` lambda as the `@Composable Scope.(Arg) -> Unit` that it is. */
@Suppress("UNCHECKED_CAST")
fun <F> composable(lambda: Function4<*, *, *, *, *>?): F? = lambda as F?

/** True when bit [index] of a caller's $default mask says the parameter was left out. */
fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0

/** A real Color from the packed Long that the callers pass. */
fun color(packed: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(packed.toULong())

/** A TextUnit from the packed Long that the callers pass (unit type in bits 32-39, value below). */
fun textUnit(packed: Long): androidx.compose.ui.unit.TextUnit = when ((packed ushr 32) and 0xFF) {
    1L -> androidx.compose.ui.unit.TextUnit(java.lang.Float.intBitsToFloat(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Sp)
    2L -> androidx.compose.ui.unit.TextUnit(java.lang.Float.intBitsToFloat(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Em)
    else -> androidx.compose.ui.unit.TextUnit.Unspecified
}
