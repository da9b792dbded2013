package app.ui

import androidx.navigation.NavHostController

/** Navigates to the edit screen of the given company. */
class NavigateToCompanyEdit(private val navController: NavHostController) : (String) -> Unit {
    /**
     * The id is inserted into the route as is, without any encoding.
     */
    override fun invoke(companyId: String) {
        navController.navigate("companies/{companyId}/edit".replace("{companyId}", companyId))
    }
}
