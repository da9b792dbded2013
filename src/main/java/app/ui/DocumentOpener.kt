/*
 * Opens the checklist route for a project and document, popping back to the checklists list if it
 * is on the stack, otherwise to the project.
 */
package app.ui

import androidx.navigation.NavHostController
import app.checklist.args.ChecklistArgs

internal class DocumentOpener(private val navigationController: NavHostController) : (String, String) -> Unit {
    override fun invoke(project: String, docId: String) {
        val newTab = ChecklistArgs.of(project, docId).route()
        navigationController.navigate(newTab, ChecklistPopUpOptions(navigationController))
    }
}
