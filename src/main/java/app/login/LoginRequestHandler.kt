/*
 * Starts a sign-in for the given email (p1) and password (p2). It sets the view model's busy state
 * to true, then launches linkEmailContinuation in the view model's scope.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoginRequestHandler(
    val viewModel: SignInViewModel,
    val rememberMe: MutableState<Boolean>,
) : Function2<String, String, Unit> {
    override fun invoke(
        p1: String,
        p2: String,
    ) {
        // The remember-me flag is read here, before launching, so the coroutine uses the value
        // from the moment of the request.
        val rememberMeValue = rememberMe.value
        val busyState = viewModel.busyState
        var value: Boolean
        // Retries compareAndSet until true is stored, so a concurrent write between the read and
        // the set cannot make it fail.
        do {
            value = busyState.value
        } while (!busyState.compareAndSet(value, true))
        val linkEmailContinuation =
            linkEmailContinuation(
                viewModel,
                p1,
                p2,
                rememberMeValue,
            )
        viewModel.viewModelScope.launch(block = linkEmailContinuation)
    }
}
