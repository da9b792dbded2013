/*
 * Acts as a Compose disposable-effect body that starts loading purchase history in the given scope
 * and cancels that load when the effect is disposed.
 */
package app.plans

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DisposableEffectCallback(
    private val viewModelScope: CoroutineScope,
    private val repository: PurchaseHistoryRepository
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val job = viewModelScope.launch {
            repository.loadPurchaseHistory()
        }

        return scope.onDispose {
            // Cancelling stops a load that is still suspended waiting for billing results.
            job.cancel()
        }
    }
}
