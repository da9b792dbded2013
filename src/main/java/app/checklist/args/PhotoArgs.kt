/*
 * Declares navigation arguments projectId and photoId, and a data class holding their read values.
 */
package app.checklist.args

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object PhotoArgs {
    val arguments: List<NamedNavArgument> = listOf(
        navArgument(name = "projectId") {
            type = NavType.StringType
        },
        navArgument(name = "photoId") {
            // Integer type, matching the Int photoId field in Arguments below.
            type = NavType.IntType
        },
    )

    data class Arguments(
        val projectId: String,
        val photoId: Int,
    )
}
