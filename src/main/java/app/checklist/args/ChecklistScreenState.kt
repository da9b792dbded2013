package app.checklist.args

/**
 * The checklist destination (route projects/{projectId}/checklists/{checklistId}) for one
 * checklist of one project.
 */
data class ChecklistScreenState(val projectId: String, val checklistId: String) {
    /** The route of this destination, e.g. "projects/p1/checklists/c1". */
    fun toKey(): String = "projects/{projectId}/checklists/{checklistId}"
        .replace("{projectId}", projectId)
        .replace("{checklistId}", checklistId)
}
