/*
 * Builds the edit-member view state from repository flows. It looks up the member by the project
 * and role ids from the navigation arguments and prefers the e-mail from the user's profile. It
 * pairs that member with the project and the signed-in user's permissions for it. Each result is
 * reduced into the MutableStateFlow the screen collects. Errors in any resource are logged while
 * the stream keeps running.
 */
package app.projectmembers

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.args.RoleArgs
import app.logging.ActionLogger.logResource as reportError
import app.reporting.ErrorReporter
import app.firestore.Roles.permissionsForRole as permissionsFor
import app.resource.Resource
import app.sync.ProjectRepository
import app.sync.ProjectRepository as ProjectRepositoryImpl
import app.logging.ErrorLogger
import app.purchases.UserProfileRepository
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.lordevik.entities.ProjectMember

class EditMemberViewModel(
    context: Context,
    private val firebaseAuth: FirebaseAuth,
    projectRepositoryImpl: ProjectRepositoryImpl,
    private val userRepository: UserProfileRepository,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorReporter,
) : ViewModel() {

    val projectRepository: ProjectRepository = projectRepositoryImpl
    private val errorReporter: ErrorLogger = errorHandler

    /**
     * The !! calls make construction throw if either argument is absent from the saved state.
     */
    val projectRoleKey = RoleArgs.Arguments(
        projectId = savedStateHandle.get<String>("projectId")!!,
        roleId = savedStateHandle.get<String>("roleId")!!,
    )

    init {
        context.resources
    }

    val viewState: MutableStateFlow<EditMemberViewState> = MutableStateFlow(EditMemberViewState())

    init {
        viewModelScope.launch {
            // The member, with the e-mail taken from the user's profile when there is one
            val memberWithEmail = projectRepository.projectMemberFlow(projectRoleKey.projectId, projectRoleKey.roleId)
                .flatMapConcat { memberResult ->
                    reportError(memberResult, errorReporter)
                    // With flatMapConcat, each member emission starts an e-mail flow for its
                    // userId, which may be null. Later member emissions wait until that inner flow
                    // completes, so the combine below reads member fields from a second
                    // subscription.
                    userRepository.userEmailFlow(memberResult.data?.userId)
                }
                .combine(projectRepository.projectMemberFlow(projectRoleKey.projectId, projectRoleKey.roleId)) { emailResult, memberResult ->
                    reportError(emailResult, errorReporter)
                    reportError(memberResult, errorReporter)
                    val email = emailResult.data
                    val member = memberResult.data
                    // The profile e-mail wins when present: profile "a@x" and member "b@y" give
                    // "a@x", while a null profile e-mail keeps "b@y". If the member's data is
                    // null, every field is null.
                    ProjectMember(
                        member?.documentId,
                        member?.role,
                        member?.displayName,
                        member?.picture,
                        member?.firebaseMessagesTokens,
                        member?.position,
                        member?.userId,
                        member?.inviteCode,
                        email ?: member?.email,
                        member?.phone,
                    )
                }

            val projectFlow = projectRepository.projectFlow(projectRoleKey.projectId)
                .mapNotNull { projectResult ->
                    reportError(projectResult, errorReporter)
                    // Emissions without data are dropped, so the combine waits until a project has
                    // actually arrived.
                    projectResult.data
                }

            combine(memberWithEmail, projectFlow) { member, project ->
                val uid = firebaseAuth.currentUser?.uid ?: return@combine null
                // The project's access must be set here, since permissions are derived from it for
                // the current uid.
                val permissions = permissionsFor(uid, project.access!!)
                EditMemberViewData(project, permissions, member)
            }.collect { viewData ->
                if (viewData == null) return@collect
                synchronized(viewState) {
                    viewState.update { reduce(it, EditMemberEvent.MemberEdited(viewData)) }
                }
            }
        }
    }

    fun reduce(oldViewState: EditMemberViewState, event: EditMemberEvent): EditMemberViewState {
        return when (event) {
            is EditMemberEvent.MemberEdited -> {
                // Only rolesWithMember is replaced, so other fields of the old state, such as the
                // title, carry over.
                oldViewState.copy(
                    rolesWithMember = Resource.Success(event.editMemberViewData)
                )
            }
            is EditMemberEvent.Dismissed -> throw NullPointerException()
        }
    }
}
