package app.checklist.args

import C2.a0_2
import C2.e_2
import C2.g_2
import C2.h_2

object CompanyRefSpec {
    data class Arguments(val companyId: String)

    val specs: List<e_2>

    init {
        val companyIdBuilder = h_2().a
        companyIdBuilder.a = a0_2.d
        /**
         * The key string equals the Arguments property name; rename both together.
         */
        specs = listOf(e_2("companyId", g_2(companyIdBuilder.a ?: a0_2.d)))
    }
}
