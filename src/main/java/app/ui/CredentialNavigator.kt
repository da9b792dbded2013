/*
 * Treats a non-blank credential string as a navigation route and navigates to it once for each
 * distinct value.
 */
@file:JvmName("CredentialNavigator")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavHostController

/**
 * 當 credentialState 不為空白時，透過 navigationController 導航
 */
@Composable
fun navigateWhenPresent(
    credentialState: String?,
    navigationController: NavHostController
) {
    if (!credentialState.isNullOrBlank()) {
        // Keying on the value stops recompositions from repeating the same navigation.
        DisposableEffect(credentialState) {
            navigationController.navigate(credentialState)
            onDispose {}
        }
    }
}
