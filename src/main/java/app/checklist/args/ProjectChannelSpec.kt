/*
 * Declares required string navigation arguments projectId and channelId, with an Arguments holder
 * for both values.
 */
package app.checklist.args

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object ProjectChannelSpec {
    data class Arguments(val projectId: String, val channelId: String)

    val specs: List<NamedNavArgument>

    init {
        val projectIdSpec = navArgument("projectId") { type = NavType.StringType }
        /**
         * The key strings must match the route placeholders exactly, since navigation finds each
         * value by its name.
         */
        specs = listOf(projectIdSpec, navArgument("channelId") { type = NavType.StringType })
    }
}
