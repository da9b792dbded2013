package app.login

import android.util.Patterns
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that validates the email format.
 *
 * Updates the validation state based on whether the email matches the standard
 * email address pattern.
 *
 * @param emailText Mutable state holding the email text
 * @param isValidEmail Mutable state holding the validation result
 */
class EmailValidationTask(
    private val emailText: MutableState<String>,
    private val isValidEmail: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Validates the current email text against the standard email pattern.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // matches() needs the whole text to fit the pattern, so surrounding spaces or extra text
        // fail, and empty text gives false.
        val isValid = Patterns.EMAIL_ADDRESS.matcher(emailText.value).matches()
        isValidEmail.value = isValid
    }
}
