/*
 * Renders the coworker screen from the view model's uiState flow inside a scaffold whose back
 * arrow calls navigateBack.
 */
package app.coworker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.drawer.ClickableContainer
import app.drawer.TopBarScaffold
import app.drawer.withPadding
import app.ui.PlaceCardContent
import app.ui.status.showLoadingIndicator
import kotlinx.coroutines.launch
import se.lordevik.R

/**
 * One coworker's details: a loading indicator until the view model has them, then the card and
 * the button that removes the coworker from the company and goes back.
 */
@Composable
fun CoworkerScreen(viewModel: CoworkerViewModel, navigateBack: () -> Unit) {
    // Recomposes whenever the view model publishes a new state.
    val uiState by viewModel.uiState.collectAsState()
    // Tied to the composition, so a removal still running when the screen leaves is cancelled.
    val scope = rememberCoroutineScope()
    TopBarScaffold(
        topBarTitle = stringResource(R.string.coworker),
        canNavigateBack = true,
        onNavigateBack = navigateBack,
    ) {
        // Copied to a local so the smart cast to Loaded holds inside the branch, since a delegated
        // property cannot be smart cast.
        when (val state = uiState) {
            is CoworkerUiState.Loading -> showLoadingIndicator()
            is CoworkerUiState.Loaded -> Column(
                modifier = Modifier.withPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The role is shown where the card shows a group name.
                PlaceCardContent(
                    photoUrl = state.details.picture,
                    email = state.details.email,
                    name = state.details.name,
                    groupName = state.details.role,
                    phone = state.details.phone,
                    address = null,
                    components = null,
                )
                // navigateBack runs in the same coroutine after refreshCoroutine returns; if that
                // call throws, the screen stays open.
                ClickableContainer(
                    R.string.coworker_remove,
                    onclick = { scope.launch { refreshCoroutine(viewModel); navigateBack() } },
                )
            }
        }
    }
}
