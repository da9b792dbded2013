/*
 * Groups a possibly absent project with its checklists and members.
 */
package app.checklist5

import se.lordevik.entities.Project

data class ProjectAndCheckboxes(
    val project: Project?,
    val checkLists: CheckLists,
    val members: Members,
)
