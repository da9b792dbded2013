/*
 * Builds the checklist route for a project and document through ChecklistArgs and navigates there
 * with no extra options.
 */
package app.ui

import androidx.navigation.NavHostController
import app.checklist.args.ChecklistArgs

internal class DocumentNavigator(private val navigationController: NavHostController) : (String, String) -> Unit {
    override fun invoke(projectId: String, documentId: String) {
        val route: String = ChecklistArgs.of(projectId, documentId).route()
        navigationController.navigate(route)
    }
}
