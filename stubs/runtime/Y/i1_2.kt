// Stand-in for Jetpack Compose's runtime: `Y.i1_2`, the decompiled callers' name for SnapshotStateKt.
// See stubs/README.md.
package Y

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

object i1_2 {
    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun <T> f(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    /** Flow.collectAsState(initial, context) */
    @Composable
    @JvmStatic
    fun <T : R, R> Flow<T>.a(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
        collectAsState(initial, context)
}
