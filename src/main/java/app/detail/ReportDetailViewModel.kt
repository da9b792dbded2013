/*
 * Builds the detail screen's state. The project and event ids are read from the saved state, and
 * render uses them to start a one-time load that is given a Compose state holder. render then
 * reports Loading while the holder is null and Done with the value once it is set.
 */
package app.detail

import app.viewmodel.EventViewModel
import app.sync.ProjectRepository as ProjectDataSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import app.checklist.args.ProjectEventSpec.Arguments as ProjectEventArgs
import app.logging.ErrorLogger
import storage.StorageDownloadLinkHelper

/** This is the presenter for the Detail screen. */
class ReportDetailViewModel(
    private val repository: ProjectDataSource,
    private val errorReporter: ErrorLogger,
    private val storageDownloadLinkHelper: StorageDownloadLinkHelper,
    savedStateHandle: SavedStateHandle,
) : EventViewModel<DetailEvent, LoadState>() {
    /**
     * Both ids must be present in the saved state; if either is missing, the view model throws
     * when it is constructed.
     */
    private val args = ProjectEventArgs(
        savedStateHandle.get<String>("projectId")!!,
        savedStateHandle.get<String>("eventId")!!,
    )

    @Composable
    override fun render(events: Flow<DetailEvent>): LoadState {
        val loadState: MutableState<ProjectAndImage?> = remember { mutableStateOf(null) }
        val projectId = args.projectId
        val reportId = args.eventId
        // Because it is keyed on Unit, the load starts once when render enters composition and
        // does not restart on recomposition; the loader is handed the state holder.
        LaunchedEffect(Unit) {
            ProjectDetailLoader(
                repository,
                projectId,
                reportId,
                errorReporter,
                storageDownloadLinkHelper,
                loadState,
            )
        }

        // Incoming events are collected and ignored, so they never change the state.
        LaunchedEffect(Unit) {
            events.collect { }
        }

        // Null maps to Loading and a loaded value maps to Done.
        return loadState.value?.let { result -> LoadState.Done(result) } ?: LoadState.Loading
    }
}
