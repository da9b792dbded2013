// Stand-in for Jetpack Compose's runtime: `Y.j_2`, the decompiled callers' name for the runtime's
// top-level helpers (ComposablesKt / RecomposeScopeImplKt). See stubs/README.md.
package Y

import androidx.compose.runtime.updateChangedFlags

object j_2 {
    /** updateChangedFlags */
    @JvmStatic
    fun d(flags: Int): Int = updateChangedFlags(flags)

    /** invalidApplier: a node was emitted under a composer whose applier is not the expected one. */
    @JvmStatic
    fun c(): Nothing = throw IllegalStateException("Invalid applier")
}
