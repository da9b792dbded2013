/*
 * Immutable view payload holding the checklist templates to show.
 */
package app.checklist3

data class ProjectImportChecklistViewData(val list: List<ChecklistTemplate>)
