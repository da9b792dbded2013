package app.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.checklist5.OverviewScreen
import app.detail.DetailRoute

/** Route body for a new event of a project: the report steps of DetailsViewModel. */
@Composable
internal fun EventDetailsRoute(navigationController: NavHostController) {
    OverviewScreen(hiltViewModel(), onBack = { navigationController.popBackStack() })
}

/** Route body for one event of a project. */
@Composable
internal fun EventViewRoute(navigationController: NavHostController) {
    DetailRoute(hiltViewModel(), onBack = { navigationController.popBackStack() })
}
