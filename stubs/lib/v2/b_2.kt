// Stand-in for Lifecycle Runtime Compose's FlowExtKt under the obfuscated name v2.b_2 that the
// decompiled callers use: c is collectAsStateWithLifecycle(stateFlow), run in the caller's
// composer.
package v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

object b_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> c(stateFlow: StateFlow<T>, composer: Composer): State<T> =
        (collector as Function3<StateFlow<T>, Composer, Int, State<T>>).invoke(stateFlow, composer, 0)
}

private val collector: @Composable (StateFlow<Any?>) -> State<Any?> = { it.collectAsStateWithLifecycle() }
