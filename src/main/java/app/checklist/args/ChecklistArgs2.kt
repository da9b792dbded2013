/*
 * Declares the two String navigation arguments of the checklist route and rebuilds them from a
 * SavedStateHandle into Arguments.
 */
package app.checklist.args

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.lifecycle.SavedStateHandle

object ChecklistArgs2 {

    // Each argument takes its set type, or NavType.StringType when none is set.
    val specs = listOf(
        navArgument("projectId") {
            type = NavType.StringType
        },
        navArgument("checklistId") {
            type = NavType.StringType
        },
    )

    data class Arguments(
        val projectId: String,
        val checklistId: String,
    )

    /**
     * The ids are passed positionally, so their order must match the ChecklistScreenState
     * constructor.
     */
    fun create(
        projectId: String,
        checklistId: String,
    ): ChecklistScreenState = ChecklistScreenState(
        projectId,
        checklistId,
    )

    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Arguments {
        // Each non-null assertion throws if its key is missing, so the route must supply both ids.
        return Arguments(
            projectId = savedStateHandle.get<String>("projectId")!!,
            checklistId = savedStateHandle.get<String>("checklistId")!!,
        )
    }
}
