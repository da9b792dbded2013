/*
 * Builds the app's root UI. AppRoot wraps AppContent in the theme, and AppContent shows the
 * logged-in or logged-out navigation host from the auth view model's state, with one NavController
 * shared by both. Next to it, two composables without UI watch permission statuses. One logs when
 * background location is granted. The other enqueues the photo processing worker once every media
 * permission is granted and a stored preference enables it.
 */
@file:JvmName("GeofenceScreens")

package app.ui

import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import app.account.dataStore
import app.di.NavHost as LoggedOutNavHost
import androidx.compose.runtime.key as LoggedInContainer
import timber.log.Timber
import app.images.MediaRepository
import app.drawer.toPermissions as observePermissionStatuses
import permissions.PermissionResult as PermissionStatus
import permissionmodel.MediaItemMapper.Companion.map as initialPermissionStatus
import theme.AppTheme
import tracking.EventTracker
import app.ui.ChecklistScreen as LoggedInNavHost
import se.lordevik.features.photolog.PhotosProcessorWorker

@Composable
fun checkGeofencePermissions() {
    // Background location is a separate permission only from API 29. Below that the list is empty,
    // so nothing is observed and the log never fires.
    val background = android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
    val geofenceRequiredPermissions =
        if (Build.VERSION.SDK_INT >= 29) listOf(background) else emptyList()

    val statuses =
        observePermissionStatuses(geofenceRequiredPermissions)
            .collectAsState(initial = geofenceRequiredPermissions.map { initialPermissionStatus(it) })
            .value
    // Logs if any observed status is Granted.
    if (statuses.filterIsInstance<PermissionStatus.Granted>().isNotEmpty()) {
        Timber.d("Permissions granted to set up geofencing. ")
    }
}

@Composable
internal fun AppContent(viewModel: EventTracker, authViewModel: AuthViewModel = hiltViewModel()) {
    // Key for the logged-in subtree: a new value would discard and rebuild everything under
    // LoggedInContainer.
    val contentKey = remember { mutableLongStateOf(0L) }
    val navController = rememberNavController()
    val state = authViewModel.state.collectAsStateWithLifecycle().value

    // Runs once per NavController instance, not on every recomposition.
    LaunchedEffect(navController) {
        AddListenerJob(navController, authViewModel).run()
    }

    // Only LoggedIn and LoggedOut render content; any other state shows nothing here.
    when (state) {
        AuthState.LoggedIn.INSTANCE -> {
            Box(modifier = Modifier.testTag("LoggedInContent")) {
                LoggedInContainer(contentKey.longValue) {
                    LoggedInNavHost(navController, viewModel)
                }
            }
        }

        AuthState.LoggedOut.INSTANCE -> {
            val context = LocalContext.current
            // The key is constant, so this runs on entering the logged-out branch and again only
            // after leaving and re-entering it.
            LaunchedEffect("clearPushTokenRefresher") {
                RefreshPushTokenJob(context).run()
            }
            Box(modifier = Modifier.testTag("LoggedOutContent")) {
                LoggedOutNavHost(navController)
            }
        }
    }
}

@Composable
internal fun AppRoot(viewModel: EventTracker) {
    AppTheme {
        AppContent(viewModel)
    }
    checkGeofencePermissions()
    scheduleMediaScanning()
}

@Composable
fun scheduleMediaScanning() {
    val context = LocalContext.current
    val dataStore = context.dataStore
    // Null until the DataStore's first emission, so the flag below reads false until preferences
    // load.
    val preferences = dataStore.data.collectAsState(initial = null).value
    // If not set, default to false (disabled)
    val isMediaScanningWithLocationEnabled =
        preferences?.get(booleanPreferencesKey("media_scanning_with_location_key")) ?: false

    // The media permissions not granted yet; null until statuses are first emitted, so nothing is
    // enqueued before then. The scan is queued once none is left.
    val mediaPermissions =
        observePermissionStatuses(MediaRepository.requiredPermissionsForReadingMediaFiles)
            .collectAsState(initial = null).value
            ?.filterNot { it is PermissionStatus.Granted }
    // This check runs during composition, so enqueue is called again on each recomposition while
    // all three conditions hold.
    if (mediaPermissions != null && mediaPermissions.isEmpty() && isMediaScanningWithLocationEnabled) {
        PhotosProcessorWorker.enqueue(context, emptyList())
    }
}
