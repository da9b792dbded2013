/*
 * Declares required string navigation arguments projectId and eventId, with an Arguments holder
 * for both values.
 */
package app.checklist.args

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object ProjectEventSpec {

    data class Arguments(val projectId: String, val eventId: String)

    val specs: List<NamedNavArgument>

    init {
        val projectIdSpec = navArgument("projectId") { type = NavType.StringType }
        /**
         * No entry sets a default or nullable, so a destination registered with these specs
         * expects both values.
         */
        specs = listOf(projectIdSpec, navArgument("eventId") { type = NavType.StringType })
    }

}
