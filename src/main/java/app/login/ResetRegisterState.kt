/*
 * Sends the sign-up screen back to its email step, leaving the form values untouched.
 */
package app.login

import kotlinx.coroutines.flow.update

internal class ResetRegisterState(private val viewModel: SignUpViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.screenState.update { AuthScreenMode.Email.INSTANCE }
    }
}
