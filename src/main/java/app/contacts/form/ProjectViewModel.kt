/*
 * Loads one project and its members and exposes the result as a ProjectViewState flow. The project
 * id is read from saved state when the view model is created. One coroutine then combines the
 * repository's project and member flows, and every response goes to the error handler before any
 * response without data is dropped. Each combined pair is reduced into the loaded state, and the
 * current user's permissions are derived from the project's access data.
 */
package app.contacts.form

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.reporting.ErrorReporter as ChecklistLoader
import app.checklist.args.ProjectRefSpec.Arguments as ProjectRefArgs
import app.resource.Resource
import app.logging.ActionLogger.logResource as handleError
import app.firestore.Roles
import app.projects.ProjectAndRoles
import app.projects.ProjectEvent2 as ProjectEvent
import app.projects.ProjectViewLoadedData
import app.projects.ProjectViewState
import kotlinx.collections.immutable.toPersistentList
import app.sync.ProjectRepository as ProjectDataSource
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class ProjectViewModel(
	context: Context,
	val repository: ProjectDataSource,
	private val firebaseAuth: FirebaseAuth,
	savedStateHandle: SavedStateHandle,
	private val dependencies: ChecklistLoader
) : ViewModel() {

	private val projectKey: ProjectRefArgs
	val projectId: String

	init {
		// Throws if saved state holds no projectId string, and the same raw string backs both
		// projectKey and projectId.
		val projectRefArgs = savedStateHandle.get<String>("projectId")!!
		projectKey = ProjectRefArgs(projectRefArgs)
		projectId = projectRefArgs
		context.resources
	}

	val viewState = MutableStateFlow(ProjectViewState(
			projectState = Resource.Empty(),
			eventsCompatState = Resource.Empty(),
			photosCompactState = Resource.Empty(),
			checklistCompactState = Resource.Empty()))

	/**
	 * This block comes after projectKey and viewState, so both are already set when it runs,
	 * because Kotlin runs property initializers and init blocks in declaration order.
	 */
	init {
		viewModelScope.launch {
			// Each response is passed to the error handler; only responses carrying data go on
			repository.projectFlow(projectKey.projectId)
				.mapNotNull { response ->
					handleError(response, dependencies)
					response.data
				}
				.combine(repository.memberFlow(projectKey.projectId)
					.mapNotNull { response ->
						handleError(response, dependencies)
						response.data
					}
					.map { members -> members.toPersistentList() }) { project, members ->
					ProjectAndRoles(project, members)
				}
				.collect { projectAndRoles ->
					synchronized(viewState) {
						// The lock covers the read of the old state and the write of the reduced
						// one as a single step.
						viewState.value = reduce(viewState.value, ProjectEvent.ProjectLoaded(
							project = projectAndRoles.project,
							roles = projectAndRoles.roles
						))
					}
				}
		}
	}

	fun reduce(oldViewState: ProjectViewState, event: ProjectEvent): ProjectViewState {
		// Only ProjectLoaded is handled, so any other event throws ClassCastException here, and
		// the !! below throws when no user is signed in or the project's access is null.
		val projectLoaded = event as ProjectEvent.ProjectLoaded
		val firebaseUserUid = firebaseAuth.currentUser!!.uid
		val projectAccess = projectLoaded.project.access!!
		val roleForCurrentUser = Roles.permissionsForRole(
			firebaseUserUid,
			projectAccess
		)
		val successViewData = ProjectViewLoadedData(
			project = projectLoaded.project,
			projectPermissions = roleForCurrentUser,
			roles = projectLoaded.roles
		)
		// copy replaces only projectState, and the events, photos and checklist states keep their
		// old values.
		return oldViewState.copy(projectState = Resource.Success(successViewData))
	}

}
