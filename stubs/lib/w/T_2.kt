// Stand-in for Jetpack Compose's runtime Updater under the obfuscated name w.T_2 that the decompiled
// callers set a node's composite key hash with (the set that the ui library outlines).
package w

import androidx.compose.runtime.Composer

object T_2 {
    /** composer.updateRememberedValue(remembered); composer.apply(value, block) */
    @JvmStatic
    fun <T> a(remembered: Int, composer: Composer, value: Int, block: (T, Int) -> Unit) {
        composer.updateRememberedValue(remembered)
        composer.apply<Int, T>(value) { block(this, it) }
    }
}
