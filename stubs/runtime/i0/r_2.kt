// Stand-in for Jetpack Compose's runtime-saveable: `i0.r_2`, the decompiled callers' name for
// `Saver`. Every saver of this stand-in is one. See stubs/README.md.
package i0

import androidx.compose.runtime.saveable.Saver

interface r_2<Original, Saveable : Any> : Saver<Original, Saveable>
