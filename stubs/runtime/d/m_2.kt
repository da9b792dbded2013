// Stand-in for Jetpack Compose's runtime: `d.m_2`, the decompiled callers' name for the step of
// rememberCoroutineScope that wraps the new scope in its canceller and remembers it. See
// stubs/README.md.
package d

import Y.D_2
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

object m_2 {
    @JvmStatic
    fun a(scope: CoroutineScope, composer: Composer): D_2 = D_2(scope).also { composer.updateRememberedValue(it) }
}
