package app.login

/**
 * Callback bridge that forwards an email value.
 *
 * Delegates to the provided lambda.
 *
 * @param onEmailChanged Lambda executed with the email text
 */
class EmailCallbackAdapter(
    private val onEmailChanged: (String) -> Unit
) : (String) -> Unit {

    /**
     * Invokes the callback with the email text.
     *
     * @param email The email text
     */
    override fun invoke(email: String) {
        // The email is forwarded unchanged and nothing is returned.
        onEmailChanged(email)
    }
}
