package app.checklist.args

import C2.a0_2
import C2.e_2
import C2.g_2
import C2.h_2
import androidx.lifecycle.SavedStateHandle

object ChecklistArgs2 {

    // Each argument takes its set type, or a0_2.d when none is set.
    val specs = listOf(
        e_2(
            "projectId",
            h_2().a.let { builder ->
                builder.a = a0_2.d
                g_2(builder.a ?: a0_2.d)
            },
        ),
        e_2(
            "checklistId",
            h_2().a.let { builder ->
                builder.a = a0_2.d
                g_2(builder.a ?: a0_2.d)
            },
        ),
    )

    data class Arguments(
        val projectId: String,
        val checklistId: String,
    )

    /**
     * Both parameters are Strings passed by position, so swapping projectId and checklistId would
     * still compile.
     */
    fun create(
        projectId: String,
        checklistId: String,
    ): ChecklistScreenState = ChecklistScreenState(
        projectId,
        checklistId,
    )

    /**
     * These keys repeat the names in specs. Both values must be present and non-null, or !! throws
     * NullPointerException.
     */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Arguments {
        return Arguments(
            projectId = savedStateHandle.b<String>("projectId")!!,
            checklistId = savedStateHandle.b<String>("checklistId")!!,
        )
    }
}
