package app.checklist.ui

import se.lordevik.entities.ProjectChecklist

/**
 * A new version of the edited checklist, for ProjectEditChecklistViewModel.reduceViewState.
 */
data class ChecklistChanged(val checklist: ProjectChecklist)
