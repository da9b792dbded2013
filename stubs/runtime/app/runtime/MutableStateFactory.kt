// Stand-in for Jetpack Compose's runtime: `app.runtime.MutableStateFactory`, the decompiled
// callers' name for `mutableStateOf(value, policy)` (state.MutableStateFactory and
// composeutil.MutableStateFactory point here). See stubs/README.md.
package app.runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

object MutableStateFactory {
    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun <T> create(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)
}
