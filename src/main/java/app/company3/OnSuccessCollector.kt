package app.company3

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class OnSuccessCollector(
    private val stateFlow: State<CreateCompanyState>,
    private val onSuccess: (String) -> Unit
) {
    /**
     * Checks the state once per call and does nothing unless it is Success.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        if (stateFlow.value is CreateCompanyState.Success) {
            val success = stateFlow.value as CreateCompanyState.Success
            onSuccess(success.company)
        }
    }
}
