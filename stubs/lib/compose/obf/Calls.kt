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

/** True when bit [index] of a caller's $default mask says the parameter was left out. */
fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0
