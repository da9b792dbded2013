/*
 * Opens a project's address editor: id "7" yields projects/7/edit/address, with the id inserted as
 * given.
 */
package app.ui

import androidx.navigation.NavHostController

class OpenProjectAddressRoute(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(id: String) {
        navController.navigate("projects/{projectId}/edit/address".replace("{projectId}", id))
    }
}
