// Stand-in for Jetpack Compose's runtime: `Y.f_2`, the decompiled callers' name for `Applier`,
// which they check the composer's applier against before they emit a node. See stubs/README.md.
package Y

import androidx.compose.runtime.Applier

interface f_2<N> : Applier<N>
