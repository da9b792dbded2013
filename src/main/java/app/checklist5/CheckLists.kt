/*
 * Bundles a project's checklists with the selected items and the items shown as tasks.
 */
package app.checklist5

import kotlinx.collections.immutable.PersistentList
import se.lordevik.entities.ProjectChecklist

data class CheckLists(
    val projectCheckList: PersistentList<ProjectChecklist>,
    val selectedCheckLists: PersistentList<CheckboxItem>,
    val showTasksList: PersistentList<CheckboxItem>,
)
