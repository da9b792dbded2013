/*
 * Declares a single required string navigation argument named projectId, alongside an Arguments
 * holder for that value.
 */
package app.checklist.args

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object ProjectKeySpec {

    data class Arguments(val projectId: String)

    val specs: List<NamedNavArgument>

    init {
        specs = listOf(navArgument("projectId") { type = NavType.StringType })
    }

}
