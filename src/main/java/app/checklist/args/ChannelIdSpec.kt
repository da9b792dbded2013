/*
 * Declares one required string navigation argument, channelId, plus an Arguments holder that
 * carries the same value once it has been read.
 */
package app.checklist.args

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object ChannelIdSpec {

    data class Arguments(val channelId: String)

    val specs: List<NamedNavArgument>

    init {
        specs = listOf(navArgument("channelId") { type = NavType.StringType })
    }
}
