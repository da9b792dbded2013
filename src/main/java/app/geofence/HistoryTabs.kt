@file:JvmName("HistoryTabsKt")

package app.geofence

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.geofence2.Screen as GeoFenceLogScreen
import app.resource.Resource
import app.ui.AuthProviderHolder
import app.ui.status.showErrorMessage
import app.ui.status.showLoadingIndicator
import geofence.GeoFenceScreen
import se.lordevik.R

/** The tabs of the geofence screen: a label and what the tab shows. */
private val historyTabs: List<Pair<Int, @Composable () -> Unit>> = listOf(
    R.string.history_tab_fences to { HistoryRoute(null) },
    R.string.history_tab_suggestions to { GeoFenceScreen() },
    R.string.history_tab_log to { GeoFenceLogScreen() },
)

/**
 * The geofence screen: the fences, the suggestions and the log, one page each, with a tab bar at
 * the bottom.
 */
@Composable
fun HistoryTabsContent() {
    val pagerState = rememberPagerState { historyTabs.size }
    Column {
        Column(modifier = Modifier.weight(1f)) {
            HistoryPager(historyTabs, pagerState)
        }
        BottomNavigationBar(historyTabs, pagerState)
    }
}

@Composable
fun HistoryPager(destinations: List<Pair<Int, @Composable () -> Unit>>, pagerState: PagerState) {
    HorizontalPager(state = pagerState) { page ->
        destinations[page].second()
    }
}

@Suppress("UNCHECKED_CAST") // LaunchOnce is a raw Function0; its invoke returns Unit
@Composable
fun BottomNavigationBar(destinations: List<Pair<Int, @Composable () -> Unit>>, pagerState: PagerState) {
    val scope = rememberCoroutineScope()
    TabRow(selectedTabIndex = pagerState.currentPage, modifier = Modifier.fillMaxWidth()) {
        destinations.forEachIndexed { index, destination ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = LaunchOnce(scope, pagerState, index) as () -> Unit,
                text = { Text(stringResource(destination.first)) },
            )
        }
    }
}

/** The signed-in user's fences; a null view model is taken from Hilt. */
@Composable
fun HistoryRoute(viewModel: ScreenViewModel?) {
    val screenViewModel = viewModel ?: hiltViewModel<ScreenViewModel>()
    val viewState = screenViewModel.uiState.collectAsState().value as GeoFenceListViewState
    when (val fences = viewState.fences) {
        is Resource.Empty -> showLoadingIndicator()
        is Resource.Loading -> showLoadingIndicator()
        is Resource.Error -> showErrorMessage(fences.message)
        is Resource.Success -> PagedItemsList(fences.data)
    }
}

/** One row a fence (the first commit's FenceListLazyContent); a click opens the fence's project. */
@Composable
fun PagedItemsList(fences: List<GeoFenceListItem>) {
    val navigator = AuthProviderHolder.authProvider.current
    LazyColumn(content = FenceListLazyContent(fences, navigator))
}
