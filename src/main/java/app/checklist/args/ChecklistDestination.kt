package app.checklist.args

/**
 * The checklist edit destination (route projects/{projectId}/editchecklist/{checklistId}) for one
 * checklist of one project.
 */
data class ChecklistDestination(val projectId: String, val checklistId: String) {
    fun route(): String = "projects/$projectId/editchecklist/$checklistId"
}
