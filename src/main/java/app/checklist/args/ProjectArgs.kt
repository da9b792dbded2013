package app.checklist.args

import C2.a0_2
import C2.e_2
import C2.g_2
import C2.h_2

/**
 * One argument, projectId, whose Arguments field is a non-null String.
 */
object ProjectArgs {

    // Each argument takes its set type, or a0_2.d when none is set.
    val specs = listOf(
        e_2(
            "projectId",
            h_2().a.let { builder ->
                builder.a = a0_2.d
                g_2(builder.a ?: a0_2.d)
            },
        ),
    )

    data class Arguments(
        val projectId: String,
    )
}
