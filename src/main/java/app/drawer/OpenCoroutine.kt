package app.drawer

import androidx.compose.material3.DrawerState

/**
 * Opens the navigation drawer.
 */
suspend fun OpenCoroutine(drawerState: DrawerState) {
    // Suspends until the open animation ends, so the caller needs a coroutine scope.
    drawerState.open()
}
