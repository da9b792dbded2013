/*
 * Renders the full event list for one project from the view model's state. Loading and error
 * states show a status panel, and an empty result shows a not-found panel above an empty list. A
 * successful result shows the events. EventsLoadedContent lays out a lazily composed list with an
 * Add button below it. Tapping an event or Add navigates by filling the project and event ids into
 * route templates, using the navigator from AuthProviderHolder.
 */
package app.projectevents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.drawer.ClickableContainer
import app.drawer.GenericListItemData
import app.drawer.TextItem
import app.ui.AuthProviderHolder
import se.lordevik.R
import se.lordevik.entities.ProjectEvent
import app.resource.Resource
import app.ui.status.showErrorPanel
import app.ui.status.showLoadingPanel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun EventsScreen(
  viewModel: ProjectEventsViewModel
) {
  // collectAsState recomposes this screen on each new view state, and .value takes the current
  // snapshot for the when below.
  val state = viewModel.viewState.collectAsState().value
  val accountState: Resource<ImmutableList<ProjectEvent>> = state.state

  when (accountState) {
    is Resource.Loading -> showLoadingPanel(stringResource(R.string.events_loading))
    // No events: the empty text, and below it the list's Add button, the only way to a first event.
    is Resource.Empty -> {
      showErrorPanel(stringResource(R.string.events_not_found))
      EventsLoadedContent(persistentListOf(), viewModel.projectId)
    }
    is Resource.Error -> showErrorPanel(accountState.message)
    is Resource.Success -> EventsLoadedContent(
      projectEventss = accountState.data,
      projectId = viewModel.projectId
    )
  }
}

@Composable
fun EventsLoadedContent(
  projectEventss: ImmutableList<ProjectEvent>,
  projectId: String
) {
  // Read once here and captured by both click handlers below.
  val navigator = AuthProviderHolder.authProvider.current
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = Modifier
  ) {
    LazyColumn {
      items(projectEventss) { event ->
        TextItem(
          item = GenericListItemData(
            text = event.type.toString(),
            secondaryText = event.description
          ),
          modifier = Modifier
            .clickable {
              // Every listed event must carry a documentId, otherwise the tap throws.
              val eventId = event.documentId!!
              // Placeholders are filled by plain text substitution, e.g. projectId p1 and eventId
              // e7 give projects/p1/events/view/e7.
              navigator.navigate(
                "projects/{projectId}/events/view/{eventId}"
                  .replace("{projectId}", projectId)
                  .replace("{eventId}", eventId)
              )
            }
        )
      }
    }

    // Add sits outside the LazyColumn, so it follows the list in both the empty and the success
    // case.
    ClickableContainer(R.string.add) {
      navigator.navigate("projects/{projectId}/events/create".replace("{projectId}", projectId))
    }
  }
}
