/*
 * Puts the events screen under a top bar with back navigation, obtaining its view model through
 * hiltViewModel.
 */
package app.projectevents

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.drawer.TopBarScaffold
import se.lordevik.R

@Composable
fun EventsScreenHolder() {
  TopBarScaffold(
    topBarTitle = stringResource(R.string.board_tab_events_title),
    canNavigateBack = true
  ) {
    EventsScreen(viewModel = hiltViewModel())
  }
}
