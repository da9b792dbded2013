/*
 * Builds the roles screen state for one project by combining three repository flows (checklists,
 * access and invite-code members) into RolesViewData and passing each result through reduce into a
 * MutableStateFlow. The project id is read once from the saved state at construction. Collection
 * starts in init on viewModelScope, so it runs until the ViewModel is cleared. Combined emissions
 * become a Success resource, while any upstream exception is logged and turned into the
 * RolesNotFound effect, after which no more updates arrive.
 */
package roles

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.args.ProjectArgsP
import app.sync.ProjectRepository as ProjectDataSource
import app.sync.ProjectRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.logging.ErrorLogger
import app.members.Member
import app.members.RolesListViewState
import app.members.RolesViewData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.reporting.ErrorReporter
import errors.ifError as logIfFailed
import se.lordevik.R
import app.resource.Resource

@HiltViewModel
class ProjectViewModel @Inject constructor(
    errorLogger: ErrorReporter,
    @ApplicationContext context: Context,
    savedStateHandle: SavedStateHandle,
    projectDataSource: ProjectDataSource
) : ViewModel() {
    val repository: ProjectRepository = projectDataSource
    val logger: ErrorLogger = errorLogger

    /**
     * Throws at construction if the saved state has no "projectId" entry, so the screen must
     * always be opened with that argument.
     */
    val projectId = savedStateHandle.get<String>("projectId")!!

    val projectRef: ProjectArgsP.Arguments = ProjectArgsP.Arguments(projectId)

    private val resources = context.resources

    /**
     * Holds the screen state, and only values returned by reduce are written into it, through
     * update.
     */
    val state = MutableStateFlow(RolesListViewState())

    init {
        viewModelScope.launch {
            val roles = repository.observeProjectChecklists(
                projectRef.projectId
            ).mapNotNull {
                // Failed resources are handed to the logger here, and mapNotNull then drops any
                // emission whose data is null, so those never reach combine.
                it.logIfFailed(logger)
                it.data
            }
            val name = repository
                .getProjectAccess(projectId)
                .mapNotNull {
                    it.logIfFailed(logger)
                    it.data
                }
            // Role strings other than owner, editor or viewer, null included, become Other. The
            // display name falls back from name to email to phone, so an entry with no name but an
            // email shows the email. A null documentId, or a null phone when name and email are
            // both null, throws and ends the flow through catch.
            val members = repository
                .observeInviteCode(projectId)
                .mapNotNull {
                    it.logIfFailed(logger)
                    it.data
                }
                .map { list ->
                    list.map { member ->
                        Member(
                            documentId = member.documentId!!,
                            role = when (member.role) {
                                "owner" -> MemberRole.Owner
                                "editor" -> MemberRole.Editor
                                "viewer" -> MemberRole.Viewer
                                else -> MemberRole.Other
                            },
                            displayName = member.displayName ?: member.email ?: member.phone!!,
                            picture = member.picture,
                            userId = member.userId,
                            isPendingInvite = !member.inviteCode.isNullOrEmpty()
                        )
                    }
                }

            // Emits only after all three flows have produced a value, then again on each new
            // emission, pairing it with the latest values of the other two.
            combine(
                roles,
                name,
                members,
                transform = { project, user, member -> RolesViewData(project, user, member) }
            )
                .catch {
                    // Catches only upstream and mapping exceptions, and once it runs the combined
                    // flow completes.
                    logger.log(RuntimeException("Roles not found", it))
                    state.update { s ->
                        reduce(s, ProjectViewEffect.RolesNotFound)
                    }
                }
                .collect { viewData ->

                    state.update { s ->
                        reduce(s, ProjectViewEffect.ChecklistStateResult(viewData))
                    }

                }
        }
    }

    /**
     * Builds the next state from the previous one, and copy leaves every field except roles
     * unchanged.
     */
    fun reduce(
        oldViewState: RolesListViewState,
        viewEffect: ProjectViewEffect
    ): RolesListViewState {
        return when (viewEffect) {
            is ProjectViewEffect.ChecklistStateResult -> {
                oldViewState.copy(
                    roles = Resource.Success(viewEffect.viewData)
                )
            }

            ProjectViewEffect.RolesNotFound -> {
                // Sets roles to the Loading variant carrying the localized unknown_item text.
                oldViewState.copy(roles = Resource.Loading(resources.getString(R.string.unknown_item)))
            }
        }
    }
}
