package app.ui

import androidx.navigation.NavHostController

/** Navigates to the customer list of the given company. */
class NavigateToCustomers(private val navController: NavHostController) : (String) -> Unit {
    /**
     * The id is inserted into the route as is, without any encoding.
     */
    override fun invoke(companyId: String) {
        navController.navigate("companies/{companyId}/customers".replace("{companyId}", companyId))
    }
}
