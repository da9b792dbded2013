package app.checklist5

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.flow.mutableStateFlow
import kotlinx.collections.immutable.persistentListOf
import app.reporting.ErrorReporter as ChecklistLoader
import logging.Tracker
import tracking.EventTracker

class ProjectViewModel(
    context: Context,
    savedState: SavedStateHandle,
    val tracker: EventTracker,
    checklistLoader: ChecklistLoader
) : ViewModel() {

    init {
        mutableStateFlow(persistentListOf<Any>())
        // This throws if the saved state has no "projectId" string, so this screen needs that
        // argument.
        val projectId = savedState.get<String>("projectId")!!
        Tracker.tag("project")
        Tracker.log(projectId)
    }
}
