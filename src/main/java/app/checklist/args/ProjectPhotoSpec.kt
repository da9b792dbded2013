package app.checklist.args

import C2.a0_2
import C2.e_2
import C2.g_2
import C2.h_2

object ProjectPhotoSpec {
    data class Arguments(val projectId: String, val photoRef: String)

    val specs: List<e_2>

    init {
        val projectIdBuilder = h_2().a
        projectIdBuilder.a = a0_2.d
        val projectIdSpec = e_2("projectId", g_2(projectIdBuilder.a ?: a0_2.d))
        val photoRefBuilder = h_2().a
        photoRefBuilder.a = a0_2.d
        /**
         * Entries follow the Arguments constructor order, projectId then photoRef; each key equals
         * its property name, so rename together.
         */
        specs = listOf(projectIdSpec, e_2("photoRef", g_2(photoRefBuilder.a ?: a0_2.d)))
    }

}
