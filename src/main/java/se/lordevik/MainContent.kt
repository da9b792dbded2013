package se.lordevik

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import app.channels.LocalOnBackPressedDispatcher
import app.di.NavHost
import app.di.UiState
import app.ui.AppRoot
import app.ui.store.StoreHolder
import app.update.InAppUpdate

// Root content of MainActivity: runs the in-app update check, and provides the toggles and the
// back press dispatcher to the screen
internal fun mainContent(activity: MainActivity): @Composable () -> Unit = {
    InAppUpdate(activity.remoteConfig.updateType.collectAsState().value)
    val toggles = remember { activity.service }
    CompositionLocalProvider(
        StoreHolder.store provides toggles,
        LocalOnBackPressedDispatcher provides (activity.onBackPressedDispatcher),
        content = screenContent(activity)
    )
}

// The app's root under its first-commit name (app/ui/GeofenceScreens.kt): the login graph while
// signed out, the main graph when signed in, the geofence permission check and the media scanning
internal fun screenContent(activity: MainActivity): @Composable () -> Unit = {
    AppRoot(activity.tracker)
}
