/*
 * Calls onSuccess with the new company's id when the current state is Success. Any other state,
 * including Loading and Error, does nothing.
 */
package app.company3

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class OnSuccessCollector(
    private val stateFlow: State<CompanyState>,
    private val onSuccess: (String) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (stateFlow.value is CompanyState.Success) {
            val success = stateFlow.value as CompanyState.Success
            onSuccess(success.id)
        }
    }
}
