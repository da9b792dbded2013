package app.checklist.args

import C2.a0_2
import C2.e_2
import C2.g_2
import C2.h_2

object ChannelIdSpec {

    data class Arguments(val channelId: String)

    val specs: List<e_2>

    init {
        val channelIdBuilder = h_2().a
        channelIdBuilder.a = a0_2.d
        /**
         * The key string equals the Arguments property name; rename both together.
         */
        specs = listOf(e_2("channelId", g_2(channelIdBuilder.a ?: a0_2.d)))
    }
}
