/*
 * Sets validState to whether the current email text matches Android's EMAIL_ADDRESS pattern; an
 * empty string is always marked invalid by the extra non-empty check.
 */
package app.login

import android.util.Patterns
import androidx.compose.runtime.MutableState

class EmailValidator(
    private val emailState: MutableState<String>,
    private val validState: MutableState<Boolean>
) {

    suspend fun validate() {
        val isEmail: Boolean =
            Patterns.EMAIL_ADDRESS.matcher(emailState.value).matches()
        if (isEmail && emailState.value.isNotEmpty()) {
            validState.value = true
        } else {
            validState.value = false
        }
    }
}
