// Stand-in for Jetpack Compose's runtime: `Y.y1_2`, the decompiled callers' name for
// `StructuralEqualityPolicy` (`a` is its instance): a write of an equal value changes nothing.
// See stubs/README.md.
package Y

import androidx.compose.runtime.SnapshotMutationPolicy

class y1_2 private constructor() : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b

    override fun toString() = "StructuralEqualityPolicy"

    companion object {
        @JvmField
        val a = y1_2()
    }
}
