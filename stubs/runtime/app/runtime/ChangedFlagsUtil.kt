// Stand-in for Jetpack Compose's runtime: `app.runtime.ChangedFlagsUtil`, the decompiled callers'
// name for the runtime's `updateChangedFlags`, under the three member names that they call. The
// other invented names of this class (app.compose, app.compose.base, app.composeutil, app.layout,
// composeutil, recompose, recomposition, runtime, state) point here. See stubs/README.md.
package app.runtime

object ChangedFlagsUtil {
    /** updateChangedFlags */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** updateChangedFlags */
    @JvmStatic
    fun update(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** updateChangedFlags */
    @JvmStatic
    fun changedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
