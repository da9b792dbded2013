// Stand-in for Jetpack Compose's runtime: `Y.J0_2`, the decompiled callers' name for
// `RecomposeScopeImpl`, the scope that `endRestartGroup` hands back; `d` is the block that composes
// the function again. This runtime composes again from the root, so it keeps the block and
// invalidating the scope recomposes its composition. See stubs/README.md.
package Y

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.ScopeUpdateScope

class J0_2(private val onInvalidate: () -> Unit) : RecomposeScope, ScopeUpdateScope {
    /** The block that composes the scope's function again. */
    @JvmField
    var d: ((Composer, Int) -> Unit)? = null

    override fun updateScope(block: (Composer, Int) -> Unit) {
        d = block
    }

    override fun invalidate() = onInvalidate()
}
