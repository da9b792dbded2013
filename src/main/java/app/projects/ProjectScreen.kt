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
import com.google.accompanist.flowlayout.FlowMainAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode
import kotlinx.collections.immutable.ImmutableList
import app.resource.Resource

@Composable
internal fun ProjectRoute(
  viewModel: ProjectViewModel,
  navigateToProjectRoles: (String) -> Unit,
  navigateToChannel: (chatId: String, channelId: String) -> Unit,
  navigateBack: () -> Unit,
) {
  val state by viewModel.projectState.collectAsStateWithLifecycle()
  val channelState by viewModel.channelState.collectAsStateWithLifecycle()
  val canViewSettings by viewModel.canViewSettings.collectAsStateWithLifecycle()
  val onboardingIsDone by viewModel.onboardingIsDone.collectAsStateWithLifecycle()
  val onboardingState by viewModel.onboardingList.collectAsStateWithLifecycle()
  // Starts as false, so settings stay hidden until the flow emits.
  val showSettings by viewModel.showSettings.collectAsStateWithLifecycle(false)

  // Keyed on the resource itself, so invitation state is fetched again each time a new Success
  // value replaces the previous one.
  LaunchedEffect(state.projectState) {
    if (state.projectState is Resource.Success) {
      viewModel.fetchInvitationState()
    }
  }

  // This flag also drives showChatData, so the "creating chat" dialog stays up from the openChat
  // tap until the channel is ready.
  var onboardingDone by remember { mutableStateOf(false) }

  // The flag set in openChat means the user asked for the chat. Navigation therefore fires only
  // for a channel that becomes ready after that request. The flag is cleared before navigating, so
  // a later channelState emission does not navigate a second time.
  LaunchedEffect(channelState) {
    if (onboardingDone && channelState is ChannelState.Success) {
      onboardingDone = false
      navigateToChannel(viewModel.generalChatId, (channelState as ChannelState.Success).channelId)
    }
  }

  when (val projectState = state.projectState) {
    is Resource.Empty -> {
      ProjectFullscreenError(errorText = stringResource(string.no_project_found))
    }

    is Resource.Loading -> {
      ProjectFullscreenLoading(projectState.message)
    }

    is Resource.Success -> {
      ProjectTopBar(
        projectViewLoadedData = projectState.data,
        showSettings = showSettings,
        canViewSettings = canViewSettings,
        projectLoaded = onboardingIsDone,
        showChatData = onboardingDone,
        pagerList = onboardingState,
        openChat = {
          if (channelState is ChannelState.Success) {
            navigateToChannel(viewModel.generalChatId, (channelState as ChannelState.Success).channelId)
          } else {
            // Navigation happens in the effect above once the channel has been created
            onboardingDone = true
            viewModel.createGeneralChannel()
          }
        },
        deleteProject = {
          viewModel.deleteProject()
          navigateBack()
        },
        onComplete = { viewModel.completeOnboarding() },
        photos = state.photos,
        events = state.events,
        attendanceList = state.attendanceList,
        navigateToProjectRoles = { viewModel.projectDetailLoadState.value.projectId?.let { navigateToProjectRoles(it) } },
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
  pagerList: ImmutableList<OnBoardingStep>,
  photos: Resource<ImmutableList<ProjectImages>> = Resource.Empty,
  events: Resource<ImmutableList<Event>> = Resource.Empty,
  attendanceList: Resource<AccessResult<ImmutableList<Organizer>>> = Resource.Empty,
  modifier: Modifier = Modifier,
  navigateToProjectRoles: () -> Unit,
) {
  // Throws if the loaded project has no documentId. Every card below is keyed by this id.
  val departmentId = projectViewLoadedData.project.documentId!!

  if (showOnboarding) {
    // All callbacks and buttons are empty, so the user cannot dismiss this dialog. It closes only
    // when showOnboarding turns false, which happens when ProjectRoute clears its flag.
    AlertDialog(
      onDismissRequest = {},
      confirmButton = {},
      modifier = Modifier,
      dismissButton = {},
      title = { Text(stringResource(string.creating_chat)) },
      text = { CircularProgressIndicator() },
    )
  }

  Column(
    modifier = modifier
      .verticalScroll(rememberScrollState())
      .screenContent()
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
      OpenChatCard(onClick = { openChat() })
      val permissions = projectViewLoadedData.permissions
      // The files and tasks cards depend on the project's permissions, but the chat and info cards
      // are always shown.
      if (permissions.canViewFiles) {
        ProjectFilesCard(departmentId)
      }
      ProjectInfoCard(departmentId)
      if (permissions.canViewTasks) {
        ProjectTasksCard(departmentId)
      }
    }
    // The onboarding pager appears only when all three conditions hold. With showSettings starting
    // as false, it stays hidden until that flow emits.
    AnimatedVisibility(visible = canViewSettings && projectLoaded && showSettings) {
      OnBoardingScreen(pagerList = pagerList, onComplete = onComplete)
    }
    // The roles section and its click target are left out entirely when the project has no roles.
    if (projectViewLoadedData.roles.isNotEmpty()) {
      Column(modifier = Modifier.clickable { navigateToProjectRoles() }) {
        Text(
          text = stringResource(string.project_roles),
          style = MaterialTheme.typography.titleLarge,
        )
        FlowRow(
          modifier = Modifier.padding(4.dp),
          mainAxisSize = SizeMode.Expand,
          mainAxisAlignment = FlowMainAxisAlignment.Start,
          mainAxisSpacing = 8.dp,
          crossAxisSpacing = 8.dp,
        ) {
          projectViewLoadedData.roles.forEach { role -> ProjectRoleChip(role) }
        }
      }
    }
    Column(modifier = Modifier.padding(vertical = 16.dp)) {
      ProjectAttendance(departmentId, attendanceList, projectViewLoadedData.permissions.canEditAttendance)
    }
    ProjectEvents(departmentId, events)
    ProjectPhotos(photos)
  }
}

@Composable
fun ProjectTopBar(
  projectViewLoadedData: ProjectViewLoadedData,
  showSettings: Boolean,
  canViewSettings: Boolean,
  projectLoaded: Boolean,
  showChatData: Boolean,
  pagerList: ImmutableList<OnBoardingStep>,
  openChat: () -> Unit,
  deleteProject: () -> Unit,
  onComplete: () -> Unit,
  photos: Resource<ImmutableList<ProjectImages>> = Resource.Empty,
  events: Resource<ImmutableList<Event>> = Resource.Empty,
  attendanceList: Resource<AccessResult<ImmutableList<Organizer>>> = Resource.Empty,
  modifier: Modifier = Modifier,
  navigateToProjectRoles: () -> Unit,
) {
  // Remembered across recompositions and overwritten only when the project has a name. A later
  // project with a null name keeps the last shown name rather than going back to the default.
  val title = remember { mutableStateOf("No name defined") }

  val project = projectViewLoadedData.project
  val departmentId = project.documentId!!
  project.name?.let {
    title.value = it
  }

  TopBarScaffold(
    title = title.value,
    modifier = modifier,
    showBackButton = true,
    actions = { ProjectTopBarActions(projectViewLoadedData, departmentId, openChat, deleteProject) },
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
