// Stand-in for Jetpack Compose's runtime: `Y.H0_2`, the decompiled callers' name for
// `ProvidedValue`. Every provided value of this runtime is one. See stubs/README.md.
package Y

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue

class H0_2<T> internal constructor(compositionLocal: CompositionLocal<T>, value: T) :
    ProvidedValue<T>(compositionLocal, value)
