package app.checklist.args

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Declares the same single projectId spec and Arguments shape as ProjectArgs.
 */
object ProjectIdArgs {

    // Each argument takes its set type, or NavType.StringType when none is set.
    val specs = listOf(
        navArgument("projectId") {
            type = NavType.StringType
        },
    )

    data class Arguments(
        val projectId: String,
    )
}
