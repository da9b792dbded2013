package app.checklist.args

import C2.a0_2
import C2.e_2
import C2.g_2
import C2.h_2

object ProjectRefSpec {

    data class Arguments(val projectId: String)

    val specs: List<e_2>

    init {
        val projectIdBuilder = h_2().a
        projectIdBuilder.a = a0_2.d
        /**
         * The key string equals the Arguments property name; rename both together.
         */
        specs = listOf(e_2("projectId", g_2(projectIdBuilder.a ?: a0_2.d)))
    }
}
