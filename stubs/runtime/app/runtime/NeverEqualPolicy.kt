// Stand-in for Jetpack Compose's runtime: `app.runtime.NeverEqualPolicy`, the decompiled callers'
// name for `NeverEqualPolicy` (what neverEqualPolicy() gives): every write counts as a change.
// See stubs/README.md.
package app.runtime

import androidx.compose.runtime.SnapshotMutationPolicy

object NeverEqualPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false

    override fun toString() = "NeverEqualPolicy"
}
