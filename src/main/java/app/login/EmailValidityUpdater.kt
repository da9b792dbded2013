/*
 * Function object with a LaunchedEffect block's signature that sets the reset flag from whether
 * the email text is non-empty.
 */
package app.login

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class EmailValidityUpdater(
    private val emailState: MutableState<String>,
    private val isPasswordResetEnabled: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Empty text gives false.
        isPasswordResetEnabled.value = emailState.value.length > 0
    }
}
