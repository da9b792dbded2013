package app.checklist.args

/**
 * The checklist edit destination (route projects/{projectId}/editchecklist/{checklistId}) for one
 * checklist of one project.
 */
data class ChecklistDestination(val projectId: String, val checklistId: String) {
    /** The route of this destination, e.g. "projects/p1/editchecklist/c1". */
    fun route(): String = "projects/{projectId}/editchecklist/{checklistId}"
        .replace("{projectId}", projectId)
        .replace("{checklistId}", checklistId)
}
