/*
 * Validates typed email text against Android's email pattern; a match marks it valid, advances the
 * screen to the password step and stores it in the form.
 */
package app.login

import android.util.Patterns
import kotlinx.coroutines.flow.update

class EmailChangeHandler(private val viewModel: SignUpViewModel) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        if (Patterns.EMAIL_ADDRESS.matcher(value).matches() && value.isNotEmpty()) {
            viewModel.emailValid.update { true }
            viewModel.screenState.update { AuthScreenMode.Password.INSTANCE }
            viewModel.formState.update {
                it.copy(
                    email = value
                )
            }
        } else {
            // A failed match leaves the stored email and the screen mode unchanged.
            viewModel.emailValid.update { false }
        }
    }
}
