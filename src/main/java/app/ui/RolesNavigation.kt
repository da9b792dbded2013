/*
 * Navigation callback that fills a project id into the roles route and navigates there.
 */
package app.ui

import androidx.navigation.NavHostController

class RolesNavigation(private val navigator: NavHostController) : (String) -> Unit {
    override fun invoke(projectId: String) {
        navigator.navigate(
            "projects/{projectId}/roles".replace("{projectId}", projectId)
        )
    }
}
