package app.login

import androidx.compose.runtime.MutableState

class TrimmedTextSetter2(
    private val emailState: MutableState<String>
) : (String) -> Unit {

    override fun invoke(p1: String) {
        // Leading and trailing whitespace is dropped, so " a@b " is stored as "a@b".
        val trimmed = p1.trim()
        emailState.value = trimmed
    }
}
