package app.ui

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/** Pops up to the checklists list when it is on the back stack, otherwise to the project. */
internal class ChecklistPopUpOptions(private val navigationController: NavHostController) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navArgs: NavOptionsBuilder) {
        // getBackStackEntry throws when no entry with this route is on the back stack, and that is
        // the only signal used to choose the project as the fallback target.
        try {
            navigationController.getBackStackEntry("projects/{projectId}/checklists")
        } catch (e: Throwable) {
            navArgs.popUpTo("projects/{projectId}")
            return
        }
        navArgs.popUpTo("projects/{projectId}/checklists")
    }
}
