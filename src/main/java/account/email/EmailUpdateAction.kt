/*
 * Sealed type with one case carrying an email string, which the view model reads straight back.
 */
package account.email

sealed class EmailUpdateAction {
    data class EmailUpdate(val email: String) : EmailUpdateAction()
}
