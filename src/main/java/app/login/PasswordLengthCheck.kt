package app.login

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class PasswordLengthCheck(
    private val passwordState: MutableState<String>,
    private val validState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    // The password counts as valid once it has at least six characters
    override suspend fun invoke(p1: CoroutineScope) {
        // The password is read on each run, so the check always sees the latest text, not the
        // value at construction.
        val password = passwordState.value
        validState.value = password.length >= 6
    }
}
