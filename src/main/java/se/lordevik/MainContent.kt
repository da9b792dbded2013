package se.lordevik

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import app.channels.LocalOnBackPressedDispatcher
import app.di.NavHost
import app.di.UiState
import app.ui.ChecklistScreen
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

// Nobody signed in (Initial before the first session update, Guest after it) shows the login
// graph; a logged-in user gets the app's main graph
internal fun screenContent(activity: MainActivity): @Composable () -> Unit = {
    when (activity.viewModel.sessionState.collectAsState().value.mainViewState) {
        UiState.Initial, UiState.Guest -> NavHost(rememberNavController())
        UiState.LoggedIn ->
            ChecklistScreen(rememberNavController(), activity.tracker, activity.viewModel)
    }
}
