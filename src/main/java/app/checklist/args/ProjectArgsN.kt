/*
 * Declares one string navigation argument, projectId, and a one-field data class that holds its
 * read value.
 */
package app.checklist.args

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object ProjectArgsN {
    val arguments: List<NamedNavArgument> = listOf(
        navArgument(name = "projectId") {
            type = NavType.StringType
        },
    )

    data class Arguments(
        val projectId: String,
    )
}
