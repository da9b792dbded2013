/*
 * Declares required string navigation arguments projectId and photoRef, with an Arguments holder
 * for both values.
 */
package app.checklist.args

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object ProjectPhotoSpec {
    data class Arguments(val projectId: String, val photoRef: String)

    val specs: List<NamedNavArgument>

    init {
        val projectIdSpec = navArgument("projectId") { type = NavType.StringType }
        /**
         * photoRef is typed as a plain string, so navigation passes it through without parsing it
         * into another type.
         */
        specs = listOf(projectIdSpec, navArgument("photoRef") { type = NavType.StringType })
    }

}
