// Stand-in for Jetpack Compose's runtime-saveable (androidx.compose.runtime.saveable): savers and
// rememberSaveable. No SaveableStateRegistry is provided here, so, as in Compose without one, a
// saveable value is kept by position like a remembered one. See stubs/README.md.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}

interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?
    fun restore(value: Saveable): Original?
}

@Suppress("UNCHECKED_CAST")
fun <Original, Saveable : Any> Saver(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original?,
): Saver<Original, Saveable> = i0.t_2(save as (SaverScope, Original) -> Saveable?, restore)

@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = i0.s_2.a_5 as Saver<T, Any>

@Composable
fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    key: String? = null,
    init: () -> T,
): T = remember(*inputs) { init() }
