/*
 * Opens a project's date editor: id "7" yields the route projects/7/edit/date.
 */
package app.ui

import androidx.navigation.NavHostController

class OpenProjectDateRoute(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(id: String) {
        navController.navigate("projects/{projectId}/edit/date".replace("{projectId}", id))
    }
}
