package app.checklist.args

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object ChecklistItemArgs {

    // Each argument takes its set type, or NavType.StringType when none is set.
    val specs = listOf(
        navArgument("projectId") {
            type = NavType.StringType
        },
        navArgument("checklistId") {
            type = NavType.StringType
        },
        navArgument("checklistItem") {
            // checklistItem alone is set to NavType.IntType instead of NavType.StringType, and Arguments holds it
            // as an Int, unlike the two String ids.
            type = NavType.IntType
        },
    )

    data class Arguments(
        val projectId: String,
        val checklistId: String,
        val checklistItem: Int,
    )
}
