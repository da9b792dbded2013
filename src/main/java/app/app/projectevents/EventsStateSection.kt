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
import app.drawer.TitledText
import navigation.LocalNavigator
import app.projects.ProjectEventCompactViewData
import se.lordevik.R
import state.ScreenState
import ui.EmptyStateContent
import ui.LoadingContent

@Composable
fun ProjectEvents(
  projectId: String,
  state: ScreenState<u9.c_2<ProjectEventCompactViewData>>
) {
  when (state) {
    is ScreenState.Loading -> LoadingContent(R.string.events_loading)
    is ScreenState.Empty -> EmptyStateContent(R.string.events_not_found)
    is ScreenState.Success -> EventsListContent(state.data, projectId)
  }
}

@Composable
fun EventsListContent(
  projectEvents: u9.c_2<ProjectEventCompactViewData>,
  projectId: String
) {
  val navigator = LocalNavigator.current
  // An empty list draws nothing, not even the heading.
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
      // forEach inside a Column composes every item at once, not lazily as a LazyColumn would.
      projectEvents.forEach { event ->
        TitledText(
          data = GenericListItemData(
            text = stringResource(
              R.string.events_upcoming_item,
              stringResource(event.type.labelRes),
              event.description
            )
          ),
          modifier = Modifier
            .clickable {
              // eventId comes from the compact view data, so projectId "p1" and eventId "e7" give
              // projects/p1/events/view/e7.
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
