/*
 * Loads one project and its geofences for the edit screen and exposes the outcome as a StateFlow
 * of EditProjectViewState. The project id is read from the saved state at construction. The init
 * block then combines the two repository flows, logs each resource through the error logger, and
 * turns every combined value into a view effect. reduce maps that effect to a fresh state: a
 * Success summary when a project is present, an Error with localized text when it is null, or the
 * empty default on ClearState.
 */
package app.projectedit

import se.lordevik.R
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.args.ProjectArgs
import app.sync.ProjectRepository
import app.sync.ProjectRepository as ProjectRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.ErrorLogger
import app.reporting.ErrorReporter as DefaultErrorLogger
import app.resource.Resource
import app.logging.ActionLogger.logResource

class EditProjectViewModel(
    navigator: DefaultErrorLogger,
    context: Context,
    savedStateHandle: SavedStateHandle,
    projectRepository: ProjectRepositoryImpl
) : ViewModel() {

    private val projectRepository: ProjectRepository = projectRepository

    private val navigator: ErrorLogger = navigator

    /**
     * The navigation arguments must contain projectId; if it is absent, construction throws.
     */
    private val projectId: String = savedStateHandle["projectId"]!!

    val projectKey = ProjectArgs.Arguments(projectId)

    private val resources = context.resources

    val viewState = MutableStateFlow(EditProjectViewState())

    init {
        viewModelScope.launch {

            // Pairs the project with its geofences; fence results without data are skipped.
            combine(
                projectRepository.observeProjectChecklists(projectKey.projectId)
                    .map { projectRes ->
                        logResource(projectRes, navigator)
                        // Null data is kept here, so a missing project still reaches collect and
                        // becomes ShowError.
                        projectRes.data
                    },

                projectRepository.observeProjectFlow(projectKey.projectId)
                    .mapNotNull { fencesRes ->
                        logResource(fencesRes, navigator)
                        // Fence results with null data are dropped. combine emits only after both
                        // flows have produced a value, so nothing shows until a fence list
                        // arrives; after that, the last list is reused.
                        fencesRes.data
                    },

                transform = { project, fences -> ProjectAndFences(project, fences) }

            )
                .collect { data ->
                    val viewEffect = data.project?.let {

                        EditProjectViewEffect.ProjectLoaded(
                            data
                        )

                    } ?: EditProjectViewEffect.ShowError

                    // update applies reduce atomically. Each effect replaces the whole state,
                    // because reduce never reads the old one.
                    viewState.update { reduce(it, viewEffect) }
                }


        }
    }

    fun reduce(oldViewState: EditProjectViewState, viewEffect: EditProjectViewEffect): EditProjectViewState {

        return when (viewEffect) {
            is EditProjectViewEffect.ProjectLoaded -> {

                val projectAndFences = viewEffect.projectAndFences

                // This is non-null because collect only builds ProjectLoaded when data.project is
                // present. documentId and name below must also be non-null, or this throws.
                val project = projectAndFences.project!!

                // The flag is true when at least one fence exists: two fences give true, an empty
                // list gives false.
                val summary = SummaryEditProjectData(
                    projectId = project.documentId!!,
                    name = project.name!!,
                    address = project.placeComponents?.getAddressName(),
                    start = project.start,
                    end = project.end,
                    automaticallyTimeReport = projectAndFences.fences.isNotEmpty()
                )

                EditProjectViewState(Resource.Success(summary))
            }

            is EditProjectViewEffect.ShowError -> {

                // The localized error text travels inside Resource.Error.
                EditProjectViewState(
                    Resource.Error(resources.getString(R.string.error))
                )
            }

            is EditProjectViewEffect.ClearState -> EditProjectViewState()

        }

    }

}
