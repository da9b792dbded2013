/*
 * Renders a project's detail screen from the view model's state flows and sends user actions back
 * to it. ProjectRoute collects six flows and shows an error or loading panel until the project
 * resource succeeds. It then passes the loaded data to ProjectTopBar, which wraps ProjectContent
 * in a scaffold with a title and action buttons. Opening the chat is a two-step handshake: with no
 * ready channel, a local flag shows a blocking progress dialog, and an effect navigates once the
 * channel state becomes Success. Syncing, deletion and settings sync run in viewModelScope, so
 * leaving the screen does not cancel them.
 */
@file:JvmName("ProjectScreen")

package app.projects

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.analytics2.TutorialCompleteEvent
import kotlinx.coroutines.launch
import com.google.accompanist.flowlayout.FlowMainAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode
import kotlinx.collections.immutable.ImmutableList
import app.resource.Resource
import app.checklist.ChecklistScreen
import app.checklist.ProjectChecklistViewData
import app.drawer.TopBarScaffold
import app.drawer.withPadding
import app.firestore.RolesWithData
import app.images.ui.PhotoStateContent
import app.onboarding.ui.OnboardingPager
import app.onboarding.ui.OnboardingPagerContent
import app.projectevents.ProjectEvents
import app.ui.status.showErrorPanel
import app.ui.status.showLoadingPanel
import se.lordevik.R

@Composable
internal fun ProjectRoute(
  viewModel: ProjectViewModel2,
  navigateToProjectRoles: (String) -> Unit,
  navigateToChannel: (chatId: String, channelId: String) -> Unit,
  navigateBack: () -> Unit,
) {
  // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
  // values freeze while the screen is in the background.
  val state by viewModel.viewState.collectAsStateWithLifecycle()
  val channelState by viewModel.projectStateFlow.collectAsStateWithLifecycle()
  val canViewSettings by viewModel.onboardingState.collectAsStateWithLifecycle()
  val onboardingIsDone by viewModel.projectOnboardingState.collectAsStateWithLifecycle()
  val onboardingState by viewModel.onboardingSteps.collectAsStateWithLifecycle()
  // This flow takes an explicit initial value of false, so the onboarding pager stays hidden until
  // the flow emits true.
  val showSettings by viewModel.settingsState.collectAsStateWithLifecycle(false)

  // Keyed on projectState, so every change into Success starts a new sync. Loading, Success,
  // Loading, Success launches two. The launch uses viewModelScope rather than the effect's scope,
  // so the sync keeps running when this effect is cancelled.
  LaunchedEffect(state.projectState) {
    if (state.projectState is Resource.Success) {
      viewModel.viewModelScope.launch(block = ProjectSyncLambda(viewModel))
    }
  }

  // Set when the user asks for the chat before a channel exists. It feeds showChatData, which
  // shows the progress dialog, and it arms the effect below.
  var onboardingDone by remember { mutableStateOf(false) }

  LaunchedEffect(channelState) {
    // Both conditions are needed: a Success channel alone does not navigate unless the user asked
    // for the chat.
    if (onboardingDone && channelState is ChannelState.Success) {
      // Cleared before navigating so the dialog closes and a later channel emission cannot
      // navigate a second time.
      onboardingDone = false
      // The explicit cast is needed because channelState is a delegated property, which Kotlin
      // will not smart cast.
      navigateToChannel(viewModel.projectId, (channelState as ChannelState.Success).channelId)
    }
  }

  // Binding the subject lets each branch smart cast to read message or data.
  when (val projectState = state.projectState) {
    is Resource.Empty -> {
      // An Empty resource is treated as a missing project rather than as still loading.
      showErrorPanel(stringResource(R.string.no_project_found))
    }

    is Resource.Loading -> {
      showLoadingPanel(projectState.message)
    }

    is Resource.Error -> {
      showErrorPanel(projectState.message)
    }

    is Resource.Success -> {
      // deleteProject starts the delete and navigates back at once without waiting for it.
      // onComplete records the tutorial event and then launches the settings sync.
      ProjectTopBar(
        projectViewLoadedData = projectState.data,
        showSettings = showSettings,
        canViewSettings = canViewSettings,
        projectLoaded = onboardingIsDone,
        showChatData = onboardingDone,
        pagerList = onboardingState,
        openChat = {
          if (channelState is ChannelState.Success) {
            navigateToChannel(viewModel.projectId, (channelState as ChannelState.Success).channelId)
          } else {
            // Navigation happens in the effect above once ProjectSyncLambda has the channel ready
            onboardingDone = true
          }
        },
        deleteProject = {
          viewModel.viewModelScope.launch { viewModel.projectRepository.deleteProject(viewModel.projectId) }
          navigateBack()
        },
        onComplete = {
          viewModel.tracker.track(TutorialCompleteEvent())
          viewModel.viewModelScope.launch(block = SettingsSyncLambda(viewModel))
        },
        photos = state.photosCompactState,
        events = state.eventsCompatState,
        attendanceList = state.checklistCompactState,
        navigateToProjectRoles = { navigateToProjectRoles(viewModel.projectId) },
      )
    }
  }
}

@Composable
fun ProjectContent(
  projectViewLoadedData: ProjectViewLoadedData,
  showOnboarding: Boolean,
  openChat: () -> Unit,
  onComplete: () -> Unit,
  canViewSettings: Boolean,
  projectLoaded: Boolean,
  showSettings: Boolean,
  pagerList: ImmutableList<OnboardingPagerContent>,
  photos: Resource<ImmutableList<ListPhotoCompact>> = Resource.Empty(),
  events: Resource<ImmutableList<ProjectEventCompactViewData>> = Resource.Empty(),
  attendanceList: Resource<RolesWithData<ImmutableList<ProjectChecklistViewData>>> = Resource.Empty(),
  modifier: Modifier = Modifier,
  navigateToProjectRoles: () -> Unit,
) {
  // The `!!` throws if the loaded project has no documentId. The id keys every card and section
  // below.
  val departmentId = projectViewLoadedData.project.documentId!!

  if (showOnboarding) {
    // The dismiss and button lambdas are all empty, so the user cannot close this dialog. It
    // disappears only when showOnboarding turns false.
    AlertDialog(
      onDismissRequest = {},
      confirmButton = {},
      modifier = Modifier,
      dismissButton = {},
      title = { Text(stringResource(R.string.creating_chat)) },
      text = { CircularProgressIndicator() },
    )
  }

  // The whole column scrolls as one, including the checklist, events and photos sections.
  Column(
    modifier = modifier
      .verticalScroll(rememberScrollState())
      .withPadding()
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
      // Wrapping openChat in a new lambda calls the same handler.
      OpenChatCard(onClick = { openChat() })
      // ProjectPermissions sets no view rights (a viewer may see all of a project), so every
      // member gets every card.
      ProjectFilesCard(departmentId)
      ProjectInfoCard(departmentId)
      ProjectTasksCard(departmentId)
      ProjectEventsCard(departmentId)
    }
    // The pager is shown only when all three flags are true, and it animates in or out as any of
    // them changes.
    AnimatedVisibility(visible = canViewSettings && projectLoaded && showSettings) {
      OnboardingPager(pagerList = pagerList, onComplete = onComplete)
    }
    // The roles section is left out entirely when the project has no roles. Tapping anywhere in it
    // opens the roles screen.
    if (projectViewLoadedData.roles.isNotEmpty()) {
      Column(modifier = Modifier.clickable { navigateToProjectRoles() }) {
        Text(
          text = stringResource(R.string.project_roles),
          style = MaterialTheme.typography.titleLarge,
        )
        FlowRow(
          modifier = Modifier.padding(4.dp),
          mainAxisSize = SizeMode.Expand,
          mainAxisAlignment = FlowMainAxisAlignment.Start,
          mainAxisSpacing = 8.dp,
          crossAxisSpacing = 8.dp,
        ) {
          MemberAvatars(projectViewLoadedData)
        }
      }
    }
    Column(modifier = Modifier.padding(vertical = 16.dp)) {
      // Whether a checklist can be created comes from the project's permissions, not from the
      // screen.
      ChecklistScreen(departmentId, attendanceList, projectViewLoadedData.projectPermissions.canCreateChecklist)
    }
    // Events and photos receive their Resource as is, so each section handles its own loading,
    // empty and error states.
    ProjectEvents(departmentId, events)
    PhotoStateContent(photos)
  }
}

@Composable
fun ProjectTopBar(
  projectViewLoadedData: ProjectViewLoadedData,
  showSettings: Boolean,
  canViewSettings: Boolean,
  projectLoaded: Boolean,
  showChatData: Boolean,
  pagerList: ImmutableList<OnboardingPagerContent>,
  openChat: () -> Unit,
  deleteProject: () -> Unit,
  onComplete: () -> Unit,
  photos: Resource<ImmutableList<ListPhotoCompact>> = Resource.Empty(),
  events: Resource<ImmutableList<ProjectEventCompactViewData>> = Resource.Empty(),
  attendanceList: Resource<RolesWithData<ImmutableList<ProjectChecklistViewData>>> = Resource.Empty(),
  modifier: Modifier = Modifier,
  navigateToProjectRoles: () -> Unit,
) {
  // With no key, remember keeps this state across recompositions. The placeholder shows only until
  // a non-null name is seen, and a later null name keeps the last name set.
  val title = remember { mutableStateOf("No name defined") }

  val project = projectViewLoadedData.project
  val departmentId = project.documentId!!
  project.name?.let {
    title.value = it
  }

  // The action buttons receive the same openChat and deleteProject callbacks as the content.
  TopBarScaffold(
    topBarTitle = title.value,
    modifier = modifier,
    canNavigateBack = true,
    actionButtons = { ProjectTopBarActions(projectViewLoadedData, departmentId, openChat, deleteProject) },
    content = {
      ProjectContent(
        projectViewLoadedData = projectViewLoadedData,
        showOnboarding = showChatData,
        openChat = openChat,
        onComplete = onComplete,
        canViewSettings = canViewSettings,
        projectLoaded = projectLoaded,
        showSettings = showSettings,
        pagerList = pagerList,
        photos = photos,
        events = events,
        attendanceList = attendanceList,
        navigateToProjectRoles = navigateToProjectRoles,
      )
    },
  )
}
