// Stand-in for Jetpack Compose's runtime: `Y.A1_2`, the decompiled callers' name for `Updater`
// (its `set`), which sets a property of the node that the composer has open. See stubs/README.md.
package Y

import androidx.compose.runtime.Composer

object A1_2 {
    /** Updater.set: runs [block] on the open node when [value] is new here or differs from the stored one. */
    @JvmStatic
    fun <T, V> a(composer: Composer, value: V, block: (T, V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply<V, T>(value) { block(this, it) }
        }
    }
}
