/*
 * Builds the add-coworker route by putting the given company id into its template, then navigates
 * the controller there.
 */
package app.ui

import androidx.navigation.NavHostController

class AddCoworkerFunction(private val client: NavHostController) :
    Function1<String, Unit> {

    override fun invoke(companyId: String) {
        val route = "companies/{companyId}/add_coworker".replace("{companyId}", companyId)
        client.navigate(route)
    }
}
