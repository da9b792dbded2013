package app.projectedit

import java.util.Date

/**
 * automaticallyTimeReport is derived from whether the project has any fences.
 */
data class SummaryEditProjectData(
    val projectId: String,
    val name: String,
    val address: String?,
    val start: Date?,
    val end: Date?,
    val automaticallyTimeReport: Boolean
)
