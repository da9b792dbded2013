/*
 * Accepts a typed password of at least six characters by marking it valid, moving the screen to
 * account creation and storing it in the form; shorter input only marks it invalid.
 */
package app.login

import kotlinx.coroutines.flow.update

class PasswordChangeHandler(private val viewModel: SignUpViewModel) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        if (value.length >= 6) {
            viewModel.passwordValid.update { true }
            viewModel.screenState.update {
                AuthScreenMode.CreateAccount.INSTANCE
            }
            viewModel.formState.update { it.copy(password = value) }
        } else {
            viewModel.passwordValid.update { false }
        }
    }
}
