package app.checklist.args

import C2.a0_2
import C2.e_2
import C2.g_2
import C2.h_2

object CompanyCoworkerSpec {
    data class Arguments(val companyId: String, val coworkerId: String)

    val specs: List<e_2>

    init {
        val companyIdBuilder = h_2().a
        companyIdBuilder.a = a0_2.d
        val companyIdSpec = e_2("companyId", g_2(companyIdBuilder.a ?: a0_2.d))
        val coworkerIdBuilder = h_2().a
        coworkerIdBuilder.a = a0_2.d
        /**
         * Entries follow the Arguments constructor order, companyId then coworkerId; each key
         * equals its property name, so rename together.
         */
        specs = listOf(companyIdSpec, e_2("coworkerId", g_2(coworkerIdBuilder.a ?: a0_2.d)))
    }
}
