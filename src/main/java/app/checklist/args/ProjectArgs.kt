package app.checklist.args

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * One argument, projectId, whose Arguments field is a non-null String.
 */
object ProjectArgs {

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
