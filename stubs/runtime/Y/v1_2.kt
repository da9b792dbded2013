// Stand-in for Jetpack Compose's runtime: `Y.v1_2`, the decompiled callers' name for `State`.
// Every state that this runtime makes is one. See stubs/README.md.
package Y

import androidx.compose.runtime.State

interface v1_2<T> : State<T>
