/*
 * Declares two string navigation arguments, projectId and checklistId, and a data class that holds
 * both values once they are read.
 */
package app.checklist.args

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object ChecklistArgs {
    val arguments: List<NamedNavArgument> = listOf(
        navArgument(name = "projectId") {
            type = NavType.StringType
        },
        navArgument(name = "checklistId") {
            type = NavType.StringType
        },
    )

    data class Arguments(
        val projectId: String,
        val checklistId: String,
    )

    /**
     * Passes both ids, in the same order, straight to the ChecklistDestination constructor.
     */
    fun of(projectId: String, checklistId: String): ChecklistDestination =
        ChecklistDestination(projectId, checklistId)
}
