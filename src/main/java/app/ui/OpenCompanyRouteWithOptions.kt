/*
 * Opens a company's route, such as companies/42 for id "42", applying the NavigateToCompanies
 * navigation options.
 */
package app.ui

import androidx.navigation.NavHostController

class OpenCompanyRouteWithOptions(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(id: String) {
        navController.navigate("companies/{companyId}".replace("{companyId}", id), NavigateToCompanies())
    }
}
