/*
 * Display-ready project fields for the edit screen; @JvmField exposes the last four as plain Java
 * fields without getters.
 */
package app.projectedit

import java.util.Date

data class SummaryEditProjectData(
    val projectId: String,
    val name: String,
    @JvmField
    val address: String?,
    @JvmField
    val start: Date?,
    @JvmField
    val end: Date?,
    @JvmField
    val automaticallyTimeReport: Boolean
)
