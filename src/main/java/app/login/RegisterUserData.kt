/*
 * Immutable sign-up form values with empty defaults.
 */
package app.login

data class RegisterUserData(val email: String = "", val password: String = "")
