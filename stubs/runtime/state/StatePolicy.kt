// Stand-in for Jetpack Compose's runtime: `state.StatePolicy`, the decompiled callers' name for
// the policy that mutableStateOf takes by default, StructuralEqualityPolicy (Y.y1_2): a write of
// an equal value changes nothing. See stubs/README.md.
package state

import androidx.compose.runtime.SnapshotMutationPolicy

object StatePolicy : SnapshotMutationPolicy<Any?> by Y.y1_2.a
