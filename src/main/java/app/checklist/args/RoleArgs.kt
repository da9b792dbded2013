/*
 * Declares two string navigation arguments, projectId and roleId, and a data class that holds both
 * values once read.
 */
package app.checklist.args

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object RoleArgs {
    val arguments: List<NamedNavArgument> = listOf(
        navArgument(name = "projectId") {
            type = NavType.StringType
        },
        navArgument(name = "roleId") {
            type = NavType.StringType
        },
    )

    data class Arguments(
        val projectId: String,
        val roleId: String,
    )
}
