package app.onboarding.state

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Gets its ViewModel from Hilt; ErrorScreen passes this as initialiseNavGraph.
 */
val screenLambda: @Composable (BoxScope) -> Unit = {
    val viewModel: ProjectCoworkersViewModel = hiltViewModel()
    ProjectUsersScreen(viewModel)
}
