/*
 * Declares one string navigation argument keyed companyId, not a name, and an Arguments holder for
 * the value.
 */
package app.checklist.args

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object CompanyNameSpec {
    data class Arguments(val companyId: String)

    val specs: List<NamedNavArgument>

    init {
        specs = listOf(navArgument("companyId") { type = NavType.StringType })
    }
}
