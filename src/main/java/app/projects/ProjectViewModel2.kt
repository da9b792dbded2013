/*
 * Holds the state of one project screen, whose id comes from the saved-state arguments.
 * Construction tracks a tutorial-begin event and starts four coroutines in viewModelScope, each
 * given this view model. Two remote-config flags are collected eagerly into StateFlows, and a
 * fixed six-page onboarding list is exposed alongside. reduce folds one ProjectEvent2 into a copy
 * of an existing ProjectViewState, changing only the field that event concerns.
 */
package app.projects

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracking.EventTracker
import app.analytics2.TutorialBeginEvent
import app.resource.Resource
import app.chat.data.FirestoreChannelRepository as ChannelRepository
import app.checklist4.ChecklistViewModel
import app.reporting.ErrorReporter as ChecklistLoader
import app.firestore.Roles
import app.firestore.RolesWithData
import app.checklist.args.ProjectArgs
import app.onboarding.ui.OnboardingPagerContent
import storage.StorageDownloadLinkHelper
import app.remoteconfig.RemoteConfigImpl
import app.state.RemoteConfigParam
import app.sync.ProjectRepository as Repository
import app.account.dataStore
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ProjectViewModel2(
    val context: Context,
    val projectRepository: Repository,
    val chatRepository: ChannelRepository,
    val firebaseAuth: FirebaseAuth,
    val firebaseFirestore: FirebaseFirestore,
    remoteConfig: RemoteConfigImpl,
    @JvmField
    val tracker: EventTracker,
    val storageDownloadLinkHelper: StorageDownloadLinkHelper,
    savedStateHandle: SavedStateHandle,
    val checklistRepository: ChecklistLoader
) : ViewModel() {

    /**
     * Read once at construction; the !! throws if the arguments lack a projectId, so the view
     * model cannot be built without one.
     */
    @JvmField
    val projectId = savedStateHandle.get<String>("projectId")!!

    private val resources = context.resources

    val projectKey = ProjectArgs.Arguments(projectId = projectId)

    val showOnboardingFlag = booleanPreferencesKey("showOnboarding")

    /**
     * Six onboarding pages in list order, held as a persistent list so observers get an immutable
     * snapshot.
     */
    val onboardingSteps = MutableStateFlow(
        persistentListOf(
            OnboardingPagerContent(
                "Welcome to your project page!",
                "On this page you easily manage your project through chats, checklist and reports!"
            ),
            OnboardingPagerContent(
                "Inviting Members",
                "In the members tab you can invite colleagues and set roles for this project"
            ),
            OnboardingPagerContent(
                "Communication",
                "After you invited a member you can easily contact them in the chat tab"
            ),
            OnboardingPagerContent(
                "Using the camera",
                "Click on the Camera tab if you want to take a photo of your progress and use it in your report"
            ),
            OnboardingPagerContent(
                "Reporting your progress",
                "In reports, you can show the other members in the project what you have done in detail by using photos and descriptions"
            ),
            OnboardingPagerContent(
                "Customizing your project even further in settings!",
                "Finally, In the project settings you can customize you project even more like changing names, setting a location or date."
            )
        )
    )

    /**
     * Every slot starts Empty; reduce fills each one independently as its matching event arrives.
     */
    val viewState = MutableStateFlow(
        ProjectViewState(
            projectState = Resource.Empty(),
            eventsCompatState = Resource.Empty(),
            photosCompactState = Resource.Empty(),
            checklistCompactState = Resource.Empty()
        )
    )

    /**
     * projectStateFlow refers to this same flow object, so both start at Loading and always show
     * the same value.
     */
    private val projectLoadState = MutableStateFlow<ChannelState>(ChannelState.Loading)
    val projectStateFlow = projectLoadState

    //Onboarding feature flag
    val onboardingState =
        PassThroughBooleanFlow(
            remoteConfig.booleanParamFlow(RemoteConfigParam.BooleanParamRequest("is_onboarding_enabled"))
        ).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    //Project onboarding flag
    val projectOnboardingState = ForwardBooleanFlow(
        remoteConfig.booleanParamFlow(RemoteConfigParam.BooleanParamRequest("is_project_onboarding_in_completed"))
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )

    val settingsState = SettingFilteredFlow(context.dataStore.data, this)

    /**
     * Runs after every property above, in declaration order, so the coroutines receiving this
     * already see projectId, viewState and the eagerly collected flags, which hold false until
     * remote config emits.
     */
    init {
        // Tracked once per view model instance, so a recreated instance tracks again.
        tracker.track(TutorialBeginEvent())

        // Four independent coroutines, each receiving this view model; they are cancelled with
        // viewModelScope when the view model is cleared.
        viewModelScope.launch(block = ProjectLoader(this))
        viewModelScope.launch(block = ProjectImagesObserver(this))
        viewModelScope.launch(block = RolesSyncLambda(this))
        viewModelScope.launch(block = ProjectDataLoader(this))
    }

    /**
     * Returns a copy of oldViewState with only the field matching the event replaced; it does not
     * read or write viewState itself. The when has no else, so every ProjectEvent2 case must be
     * listed.
     */
    fun reduce(oldViewState: ProjectViewState, viewEffect: ProjectEvent2): ProjectViewState {
        return when (viewEffect) {
            is ProjectEvent2.ProjectLoaded -> {

                // Both !! throw if no user is signed in or the project carries no access data.
                val permissionMap =
                    Roles.permissionsForRole(
                        firebaseAuth.currentUser!!.uid,
                        viewEffect.project.access!!
                    )

                val loaded =
                    ProjectViewLoadedData(
                        project = viewEffect.project,
                        projectPermissions = permissionMap,
                        roles = viewEffect.roles
                    )

                oldViewState.copy(projectState = Resource.Success(loaded))
            }
            is ProjectEvent2.PhotosUpdated -> {
                // Photos with a null downloadLink are dropped first, so the later !! on it cannot
                // fail; documentId!! still throws if missing. E.g. three photos, one without a
                // link, give two items, and a null contentDescription becomes an empty string.
                val images =
                    viewEffect.photos.filter { it.downloadLink != null }.map {
                        ListPhotoCompact(
                            contentDescription = it.contentDescription ?: "",
                            downloadUrl = storageDownloadLinkHelper.convert(
                                it.downloadLink!!
                            ),
                            photoRef = it.documentId!!,
                            projectId = this.projectId
                        )
                    }.toImmutableList()
                oldViewState.copy(photosCompactState = Resource.Success(images))
            }
            is ProjectEvent2.ChecklistUpdated -> {
                // Keeps the checklist's permissions unchanged and maps each checklist entry
                // through ChecklistViewModel.mapChecklist.
                oldViewState.copy(
                    checklistCompactState = Resource.Success(
                        RolesWithData(
                            viewEffect.checklist.perms,
                            viewEffect.checklist.data.map {
                                ChecklistViewModel.mapChecklist(it)
                            }.toImmutableList()
                        )
                    )
                )
            }
            is ProjectEvent2.EventsUpdated ->
                oldViewState.copy(eventsCompatState = Resource.Success(viewEffect.checklist))
            // Clears only projectState; photos, checklists and events keep their last values.
            ProjectEvent2.NoChanges -> oldViewState.copy(projectState = Resource.Empty())
            // Replaces projectState with an error carrying a string resource message; the other
            // fields are kept.
            ProjectEvent2.Reset -> oldViewState.copy(projectState = Resource.Error(resources.getString(2131886322)))
        }
    }
}
