/*
 * Wraps a string callback as a function object that forwards each value unchanged.
 */
package app.login

class PasswordSubmitAdapter(private val onSubmit: (String) -> Unit) : (String) -> Unit {

    override fun invoke(password: String) {
        onSubmit(password)
    }
}
