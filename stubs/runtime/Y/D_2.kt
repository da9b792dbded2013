// Stand-in for Jetpack Compose's runtime: `Y.D_2`, the decompiled callers' name for
// `CompositionScopedCoroutineScopeCanceller`, the remembered holder of `rememberCoroutineScope`'s
// scope (`a`), cancelled when it leaves the composition. See stubs/README.md.
package Y

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class D_2(@JvmField val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = a.cancel()
    override fun onAbandoned() = a.cancel()
}
