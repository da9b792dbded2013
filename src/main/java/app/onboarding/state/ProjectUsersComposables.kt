package app.onboarding.state

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Gets its ViewModel from Hilt; ErrorScreen passes this as the scaffold content.
 */
val screenLambda: @Composable (PaddingValues) -> Unit = {
    val viewModel: ProjectCoworkersViewModel = hiltViewModel()
    ProjectUsersScreen(viewModel)
}
