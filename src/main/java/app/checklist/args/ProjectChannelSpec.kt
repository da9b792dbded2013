package app.checklist.args

import C2.a0_2
import C2.e_2
import C2.g_2
import C2.h_2

object ProjectChannelSpec {
    data class Arguments(val projectId: String, val channelId: String)

    val specs: List<e_2>

    init {
        val projectIdBuilder = h_2().a
        projectIdBuilder.a = a0_2.d
        val projectIdSpec = e_2("projectId", g_2(projectIdBuilder.a ?: a0_2.d))
        val channelIdBuilder = h_2().a
        channelIdBuilder.a = a0_2.d
        /**
         * Entries follow the Arguments constructor order, and each key string equals its property
         * name; rename both together.
         */
        specs = listOf(projectIdSpec, e_2("channelId", g_2(channelIdBuilder.a ?: a0_2.d)))
    }
}
