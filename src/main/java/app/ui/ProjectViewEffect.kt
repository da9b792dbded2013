package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController

/**
 * Navigates to the pending deeplink route (such as "zalreLor") once it is set. Keyed on the
 * deeplink, so each new value navigates once; null does nothing.
 */
@Composable
fun ProjectViewEffect(deeplink: String?, navController: NavHostController) {
    LaunchedEffect(deeplink) {
        if (deeplink != null) {
            navController.navigate(deeplink)
        }
    }
}
