/*
 * Declares required string navigation arguments companyId and customerId, with an Arguments holder
 * for both values.
 */
package app.checklist.args

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object CompanyCustomerSpec {
    data class Arguments(val companyId: String, val customerId: String)

    val specs: List<NamedNavArgument>

    init {
        val companyIdSpec = navArgument("companyId") { type = NavType.StringType }
        /**
         * Neither entry sets a default or makes the value nullable, so navigation needs both
         * values present.
         */
        specs = listOf(companyIdSpec, navArgument("customerId") { type = NavType.StringType })
    }
}
