package app.checklist.ui

import se.lordevik.entities.ProjectChecklist

/**
 * The checklist the editor shows, and whether it differs from the last loaded or saved version.
 */
data class ChecklistHolder(@JvmField val checklist: ProjectChecklist, val hasChanges: Boolean)
