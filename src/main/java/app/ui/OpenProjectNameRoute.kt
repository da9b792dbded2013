/*
 * Opens a project's name editor: id "7" yields the route projects/7/edit/name.
 */
package app.ui

import androidx.navigation.NavHostController

class OpenProjectNameRoute(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(id: String) {
        navController.navigate("projects/{projectId}/edit/name".replace("{projectId}", id))
    }
}
