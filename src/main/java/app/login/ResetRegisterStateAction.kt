package app.login

class ResetRegisterStateAction(private val viewModel: SignUpViewModel) : () -> Unit {

    override fun invoke() {
        val registerState = viewModel.screenState
        // Retries until the swap to the first step, Email, succeeds against the value just read.
        while (!registerState.compareAndSet(registerState.value, AuthScreenMode.Email.INSTANCE)) {
        }
    }
}
