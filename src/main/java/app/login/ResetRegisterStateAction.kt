package app.login

class ResetRegisterStateAction(private val viewModel: SignUpViewModel) : () -> Unit {

    override fun invoke() {
        val registerState = viewModel.registerState
        // Retries until the swap to Initial succeeds against the value just read.
        while (!registerState.compareAndSet(registerState.value, AuthScreenMode.Initial)) {
        }
    }
}
