package app.projects

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.TaskAlt
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.drawer.DropdownButton
import app.ui.AuthProviderHolder
import kotlin.jvm.internal.Ref
import se.lordevik.R

/**
 * One card of the project page's top row: an icon over its label, the whole card clickable.
 */
@Composable
fun ProjectCard(icon: ImageVector, label: String, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.padding(4.dp)) {
        Column(
            modifier = Modifier.padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(icon, contentDescription = label)
            Text(label)
        }
    }
}

@Composable
fun OpenChatCard(onClick: () -> Unit) {
    ProjectCard(Icons.Filled.Chat, stringResource(R.string.project_open_chat), onClick)
}

/**
 * Opens the project's photos, the files kept for the project.
 */
@Composable
fun ProjectFilesCard(projectId: String) {
    val navigator = AuthProviderHolder.authProvider.current
    val openPhotos = remember(navigator, projectId) { ProjectPhotosRequest(navigator, projectId) }
    ProjectCard(Icons.Filled.Folder, stringResource(R.string.project_files), openPhotos)
}

/**
 * Opens the project's settings page (name, address, dates, tracking).
 */
@Composable
fun ProjectInfoCard(projectId: String) {
    val navigator = AuthProviderHolder.authProvider.current
    val openEdit = remember(navigator, projectId) { OpenEditAction(navigator, projectId) }
    ProjectCard(Icons.Filled.Info, stringResource(R.string.project_info), openEdit)
}

/**
 * Opens the project's checklists.
 */
@Composable
fun ProjectTasksCard(projectId: String) {
    val navigator = AuthProviderHolder.authProvider.current
    val openChecklists = remember(navigator, projectId) { LoadChecklistsAction(navigator, projectId) }
    ProjectCard(Icons.Filled.TaskAlt, stringResource(R.string.project_tasks), openChecklists)
}

/**
 * Opens the project's events (board_tab_events_title, as the board's events tab names them).
 */
@Composable
fun ProjectEventsCard(projectId: String) {
    val navigator = AuthProviderHolder.authProvider.current
    val openEvents = remember(navigator, projectId) { EventsRequest(navigator, projectId) }
    ProjectCard(Icons.Filled.Event, stringResource(R.string.board_tab_events_title), openEvents)
}

/**
 * The chat button and the project menu: edit; a photo for the project, taken with the camera and
 * uploaded, for the role that may add images; the pictures in range; the project's invites, for the
 * role that may invite; and delete for the role that may delete.
 */
@Composable
fun RowScope.ProjectTopBarActions(
    projectViewLoadedData: ProjectViewLoadedData,
    projectId: String,
    openChat: () -> Unit,
    deleteProject: () -> Unit,
) {
    val navigator = AuthProviderHolder.authProvider.current
    val context = LocalContext.current
    val viewModel = hiltViewModel<ProjectViewModel>()
    // The capture Uri that PhotoPickedAction makes and UploadPhotoAction uploads once the camera saved it.
    val photoUri = remember { Ref.ObjectRef<Uri>() }
    val takePicture = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture(), UploadPhotoAction(context, photoUri, projectId))
    val cameraPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), PhotoPickedAction(photoUri, context, takePicture))
    IconButton(onClick = openChat) {
        Icon(Icons.Filled.Chat, contentDescription = stringResource(R.string.project_open_chat))
    }
    DropdownButton { dismiss ->
        DropdownMenuItem(
            text = { Text(stringResource(R.string.edit)) },
            onClick = {
                dismiss()
                OpenEditAction(navigator, projectId).invoke()
            },
        )
        if (projectViewLoadedData.projectPermissions.canAddImage) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.media_take_photo)) },
                onClick = {
                    dismiss()
                    CameraPermissionRequest(viewModel, cameraPermission).invoke()
                },
            )
        }
        DropdownMenuItem(
            text = { Text(stringResource(R.string.project_photos_title)) },
            onClick = {
                dismiss()
                LoadPicturesAction(navigator, projectId).invoke()
            },
        )
        if (projectViewLoadedData.projectPermissions.canInvite) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.invitesLabel)) },
                onClick = {
                    dismiss()
                    CyviVikRequest(navigator, projectId).invoke()
                },
            )
        }
        // Only the owner's role may delete checklists; deleting the whole project stays with it.
        if (projectViewLoadedData.projectPermissions.canDeleteChecklist) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.project_delete)) },
                onClick = {
                    dismiss()
                    deleteProject()
                },
            )
        }
    }
}
