// Stand-in for Jetpack Compose's runtime: `Y.O_2`, the decompiled callers' name for
// `ProvidableCompositionLocal`; `c` is `provides`. Every providable local of this runtime is one.
// See stubs/README.md.
package Y

import androidx.compose.runtime.ProvidableCompositionLocal

abstract class O_2<T> internal constructor(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory) {
    /** provides */
    fun c(value: T): H0_2<T> = H0_2(this, value)
}
