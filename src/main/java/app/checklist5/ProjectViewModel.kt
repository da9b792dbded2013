/*
 * Reads the required projectId from saved state on creation and logs it under the project tag; the
 * !! throws if no projectId is stored.
 */
package app.checklist5

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.collections.immutable.persistentListOf
import app.reporting.ErrorReporter as ChecklistLoader
import timber.log.Timber as Tracker
import tracking.EventTracker

class ProjectViewModel(
    context: Context,
    savedState: SavedStateHandle,
    val tracker: EventTracker,
    checklistLoader: ChecklistLoader
) : ViewModel() {

    init {
        MutableStateFlow(persistentListOf<Any>())
        val projectId = savedState.get<String>("projectId")!!
        // Timber applies this tag only to the next log call, so the id is logged under it.
        Tracker.tag("project")
        Tracker.d(projectId)
    }
}
