/*
 * Shows the company list screen. The route wraps it in a top bar scaffold and gets the view model.
 * CompanyList then maps the view model's companies resource to a loading indicator, the lazy
 * company list, or a failure message.
 */
@file:JvmName("CompanyListUi")

package app.companies

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.drawer.TopBarScaffold
import androidx.hilt.navigation.compose.hiltViewModel
import app.resource.Resource
import app.ui.status.EmptyState
import app.ui.status.LoadingState
import se.lordevik.R

@Composable
fun CompanyList(
    viewModel: CompanyListViewModel,
    onCreateClick: () -> Unit,
    onCompanyClick: (String) -> Unit,
) {
    // Until the flow delivers a value, the default state holds Loading, so the first frame shows
    // the loading indicator.
    val organizationViewState by viewModel.viewState.collectAsState(CompanyListViewState())

    val companies = organizationViewState.companies

    when (companies) {
        is Resource.Loading -> {
            LoadingState(
                message = R.string.progress_loading,
            )
        }

        is Resource.Success -> {
            LazyColumn(
                content = remember(companies, onCompanyClick, onCreateClick) {
                    CompanyListBuilder(
                        state = companies,
                        onCompanyClick = onCompanyClick,
                        onCreateClick = onCreateClick,
                    )
                },
            )
        }

        is Resource.Error, is Resource.Empty -> {
            // Error and Empty both end up here and show the same failed-to-load message.
            EmptyState(
                message = R.string.error_failed_to_load,
            )
        }
    }
}

@Composable
fun CompanyListRoute(
    navigateToCompany: (String) -> Unit,
    navigateToCreateCompany: () -> Unit,
) {
    TopBarScaffold(
        topBarTitle = stringResource(R.string.title_team),
        canNavigateBack = false,
    ) {
        val viewModel = hiltViewModel<CompanyListViewModel>()

        CompanyList(
            viewModel = viewModel,
            onCreateClick = navigateToCreateCompany,
            onCompanyClick = navigateToCompany
        )
    }
}
