/*
 * Navigates to a company's route by putting the id in the placeholder: "42" gives companies/42.
 */
package app.ui

import androidx.navigation.NavHostController

class OpenCompanyRoute(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(id: String) {
        navController.navigate("companies/{companyId}".replace("{companyId}", id))
    }
}
