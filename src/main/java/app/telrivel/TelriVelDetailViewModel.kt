/*
 * Builds the detail screen state for one photo in one project, named by the saved-state arguments
 * "projectId" and "photoId". Two coroutines started in viewModelScope at construction each turn
 * their stream's emissions into a TelriVelJob and fold it through reduce inside viewState.update.
 * Because update applies reduce atomically and each job copies only its own field, photo and
 * project results don't overwrite each other. Photo starts as Empty and project as null.
 */
package app.telrivel

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.reporting.ErrorReporter as ChecklistLoader
import app.checklist.args.PhotoArgs
import app.images.MediaRepository
import app.telrivel.TelriVelJob.Idle
import app.telrivel.TelriVelJob.LoadFailed
import app.telrivel.TelriVelJob.PhotoLoaded
import app.telrivel.TelriVelJob.ProjectLoaded
import app.telrivel.TelriVelJob.Reset
import app.resource.Resource
import app.sync.ProjectRepository
import androidx.work.WorkManager as WorkScheduler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.lordevik.R

class TelriVelDetailViewModel(
    context: Context,
    private val interactor: ProjectRepository,
    private val mediaRepository: MediaRepository,
    private val workManager: WorkScheduler,
    savedStateHandle: SavedStateHandle,
    val store: ChecklistLoader
) : ViewModel() {

    /**
     * Both arguments must be present, or construction throws; photoId may be stored as any Number
     * and is narrowed with toInt.
     */
    private val photoKey = PhotoArgs.Arguments(
        savedStateHandle.get<String>("projectId")!!,
        savedStateHandle.get<Number>("photoId")!!.toInt()
    )
    val resources: Resources = context.resources

    val viewState = MutableStateFlow(
        TelriVelDetailViewState(
            photo = Resource.Empty(),
            project = null
        )
    )

    init {
        viewModelScope.launch {
            mediaRepository.getPhotoPage(photoKey.photoId).collect {
                if (it != null) {
                    viewState.update { state -> reduce(state, PhotoLoaded(it)) }
                } else {
                    viewState.update { state -> reduce(state, LoadFailed) }
                }
            }
        }
        viewModelScope.launch {
            // NonNullCollector logs failed Resources and drops emissions without data, so project
            // keeps its last value instead of going back to null.
            interactor.observeProjectChecklists(photoKey.projectId)
                .collect(
                    NonNullCollector(
                        { viewState.update { state -> reduce(state, ProjectLoaded(it)) } },
                        this@TelriVelDetailViewModel
                    )
                )
        }
    }

    fun reduce(
        oldViewState: TelriVelDetailViewState,
        viewEffect: TelriVelJob
    ): TelriVelDetailViewState =
        when (viewEffect) {
            is PhotoLoaded -> oldViewState.copy(photo = Resource.Success(viewEffect.photo))
            // Idle and Reset return the same instance, so the state is left unchanged.
            Idle -> oldViewState
            Reset -> oldViewState
            is ProjectLoaded -> oldViewState.copy(project = viewEffect.project)
            // A null photo emission ends here: photo becomes Loading carrying the
            // project_loading_failed text, and project is kept.
            LoadFailed -> oldViewState.copy(
                photo = Resource.Loading(resources.getString(R.string.project_loading_failed))
            )
        }
}
