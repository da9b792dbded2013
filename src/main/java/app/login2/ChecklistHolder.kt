/*
 * Checks an email with the Android email pattern, then publishes the verdict to shared state and a
 * callback.
 */
package app.login2

import android.util.Patterns
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ChecklistHolder(
    private val email: String,
    private val onResult: (Boolean) -> Unit,
    private val validState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        val isValidEmail = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        // Empty text counts as invalid; the callback reads this state, so both agree.
        validState.value = isValidEmail && email.isNotEmpty()
        onResult(validState.value)
    }
}
