/*
 * Shows a compact summary of a project's upcoming events for one Resource state. Loading, empty
 * and error states get status widgets. A success shows a heading followed by one tappable row per
 * event, which navigates to that event's view route. Rows come from a plain forEach inside a
 * Column, so every event is composed at once rather than lazily.
 */
package app.projectevents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.drawer.GenericListItemData
import app.drawer.TextItem
import app.ui.AuthProviderHolder
import app.projects.ProjectEventCompactViewData
import se.lordevik.R
import app.resource.Resource
import app.ui.status.EmptyState
import app.ui.status.LoadingState
import app.ui.status.showErrorPanel
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ProjectEvents(
  projectId: String,
  state: Resource<ImmutableList<ProjectEventCompactViewData>>
) {
  when (state) {
    is Resource.Loading -> LoadingState(R.string.events_loading)
    is Resource.Empty -> EmptyState(R.string.events_not_found)
    is Resource.Error -> showErrorPanel(state.message)
    is Resource.Success -> EventsListContent(state.data, projectId)
  }
}

@Composable
fun EventsListContent(
  projectEvents: ImmutableList<ProjectEventCompactViewData>,
  projectId: String
) {
  val navigator = AuthProviderHolder.authProvider.current
  // A Success carrying an empty list renders nothing, not even the heading.
  if (projectEvents.isNotEmpty()) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = Modifier
    ) {
      Text(
        text = stringResource(R.string.events_upcoming_label),
        style = MaterialTheme.typography.headlineSmall
      )
      projectEvents.forEach { event ->
        TextItem(
          item = GenericListItemData(
            text = stringResource(
              R.string.events_upcoming_item,
              stringResource(event.type.labelRes),
              event.description
            )
          ),
          modifier = Modifier
            .clickable {
              // Same view route as the full list, built from the compact data's eventId, which
              // needs no null check here.
              navigator.navigate(
                "projects/{projectId}/events/view/{eventId}"
                  .replace("{projectId}", projectId)
                  .replace("{eventId}", event.eventId)
              )
            },
        )
      }
    }
  }
}
