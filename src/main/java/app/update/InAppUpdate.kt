/*
 * Composable that wires Play's update manager, the stored decline and one result launcher into an
 * UpdateManager. It collects update states into local state and hands each new state to
 * StateHandler. Changing recomposeKey starts a fresh check.
 */
package app.update

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.state.UpdateType
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/**
 * The in-app update check: asks Play for an update as the app starts (again after each finished
 * update flow) and starts the flow that remote config's update type allows.
 */
@Composable
fun InAppUpdate(updateType: UpdateType) {
    val context = LocalContext.current
    val appUpdateManager = remember { AppUpdateManagerFactory.create(context) }
    val eventSink = remember { EmptyPlaceContentHolder(context) }
    val recomposeKey = remember { mutableIntStateOf(0) }
    // The launcher is registered once, so each flow's result handler is swapped in here instead of
    // registering a new launcher.
    val resultState = remember { mutableStateOf<(ActivityResult) -> Unit>({}) }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ResultStateCallback(resultState)
    )
    val manager = remember {
        // Stores the given result handler before handing out the launcher, so the handler is in
        // place before the flow starts.
        UpdateManager(appUpdateManager, { onResult -> resultState.value = onResult; launcher },
            RecomposeKeyIncrement(recomposeKey), eventSink)
    }
    val state = remember { mutableStateOf<ChecklistSettings>(ChecklistSettings.Idle) }
    // A new key value cancels the running collection and starts a fresh check.
    LaunchedEffect(recomposeKey.intValue) {
        UpdateFlowCollector(appUpdateManager, eventSink, manager, UpdateSettings()).invoke(state)
    }
    val current = state.value
    // A new state or update type cancels the previous run, so only the latest state is acted on.
    LaunchedEffect(current, updateType) {
        StateHandler(current, updateType == UpdateType.MANDATORY_UPDATE,
            updateType == UpdateType.OPTIONAL_UPDATE).invoke(this)
    }
}
