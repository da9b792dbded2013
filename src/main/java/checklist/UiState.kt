package checklist

import app.checklist.ChecklistItemViewData

/**
 * The one checklist item shown for editing, and whether it may be saved.
 */
data class UiState(
    val item: ChecklistItemViewData,
    val showSave: Boolean,
)
