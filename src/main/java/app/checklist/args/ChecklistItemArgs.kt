package app.checklist.args

import C2.a0_2
import C2.e_2
import C2.g_2
import C2.h_2

object ChecklistItemArgs {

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
        e_2(
            "checklistItem",
            h_2().a.let { builder ->
                builder.a = a0_2.a
                // checklistItem alone is set to a0_2.a instead of a0_2.d, and Arguments holds it
                // as an Int, unlike the two String ids.
                g_2(builder.a ?: a0_2.d)
            },
        ),
    )

    data class Arguments(
        val projectId: String,
        val checklistId: String,
        val checklistItem: Int,
    )
}
