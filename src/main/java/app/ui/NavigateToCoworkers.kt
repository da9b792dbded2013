package app.ui

import androidx.navigation.NavHostController

/** Navigates to the coworker list of the given company. */
class NavigateToCoworkers(private val navController: NavHostController) : (String) -> Unit {
    /**
     * The id is inserted into the route as is, without any encoding.
     */
    override fun invoke(companyId: String) {
        navController.navigate("companies/{companyId}/coworkers".replace("{companyId}", companyId))
    }
}
