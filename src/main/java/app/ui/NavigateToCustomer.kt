package app.ui

import androidx.navigation.NavHostController

/** Navigates to a single customer of the given company. */
class NavigateToCustomer(private val navController: NavHostController) : (String, String) -> Unit {
    /**
     * Both ids are inserted as is, and companyId is substituted before customerId.
     */
    override fun invoke(companyId: String, customerId: String) {
        navController.navigate("companies/{companyId}/customers/{customerId}".replace("{companyId}", companyId).replace("{customerId}", customerId))
    }
}
