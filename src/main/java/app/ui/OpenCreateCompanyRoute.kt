/*
 * Navigates to the fixed company creation route when invoked; it takes no arguments.
 */
package app.ui

import androidx.navigation.NavHostController

class OpenCreateCompanyRoute(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate("companies/create")
    }
}
