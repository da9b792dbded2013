// Stand-in for Jetpack Compose's runtime-saveable: `i0.f_2`, the decompiled callers' name for
// RememberSaveableKt. See stubs/README.md.
package i0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable

object f_2 {
    /** rememberSaveable(inputs, saver, key, init) */
    @Composable
    @JvmStatic
    fun <T : Any> b(inputs: Array<out Any?>, saver: Saver<T, out Any> = autoSaver(), key: String? = null, init: () -> T): T =
        rememberSaveable(*inputs, saver = saver, key = key, init = init)
}
