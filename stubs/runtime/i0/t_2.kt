// Stand-in for Jetpack Compose's runtime-saveable: `i0.t_2`, the decompiled callers' name for the
// saver that `Saver(save, restore)` makes from its two functions. See stubs/README.md.
package i0

import androidx.compose.runtime.saveable.SaverScope

class t_2<Original, Saveable : Any>(
    private val save: (SaverScope, Original) -> Saveable?,
    private val restore: (Saveable) -> Original?,
) : r_2<Original, Saveable> {
    override fun SaverScope.save(value: Original): Saveable? = save(this, value)
    override fun restore(value: Saveable): Original? = restore.invoke(value)
}
