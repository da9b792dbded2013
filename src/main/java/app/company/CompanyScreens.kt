/*
 * Builds the company detail screen in Compose. It is a top bar scaffold whose title comes from the
 * view model's title state, with a body of three icon buttons that each open a related screen for
 * the current company. CompanyScreen owns the saveable title and passes a setter down to
 * CompanyContent. CompanyContent collects viewState and, only when the title is a Success, pushes
 * the text up and shows CompanyMenu. Navigation is left to the caller: each button hands
 * viewModel.companyId to one of the three callbacks.
 */
package app.company

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.ModeEdit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.drawer.TopBarScaffold
import app.ui.dismiss.ActionButtons
import app.ui.dismiss.IconButton
import app.ui.status.showErrorMessage
import app.ui.status.showLoadingIndicator
import app.resource.Resource
import se.lordevik.R

@Composable
fun CompanyScreen(
    viewModel: CompanyViewModel,
    onBack: () -> Unit,
    navigateToCompanyEdit: (String) -> Unit,
    navigateToCompanyCoworkers: (String) -> Unit,
    modifier: Modifier = Modifier,
    navigateToCompanyCustomers: (String) -> Unit,
) {
    // Kept in rememberSaveable so the top bar title survives recreation; it stays empty until the
    // view model delivers a Success title.
    var title by rememberSaveable { mutableStateOf("") }

    TopBarScaffold(
        topBarTitle = title,
        modifier = modifier,
        canNavigateBack = true,
        onNavigateBack = onBack,
        // The more menu's Delete removes the company and goes back.
        actionButtons = { CatalogScaffoldLambda(viewModel, onBack)(this) },
        content = {
            CompanyContent(
                viewModel,
                { title = it },
                navigateToCompanyEdit,
                navigateToCompanyCoworkers,
                navigateToCompanyCustomers,
            )
        }
    )
}

@Composable
internal fun CompanyContent(
    viewModel: CompanyViewModel,
    onTitleChange: (String) -> Unit,
    navigateToCompanyEdit: (String) -> Unit,
    navigateToCompanyCoworkers: (String) -> Unit,
    navigateToCompanyCustomers: (String) -> Unit,
) {
    // A fresh CompanyFragmentViewState is shown until the flow's first emission.
    val viewState by viewModel.viewState.collectAsState(CompanyFragmentViewState())

    when (val title = viewState.title) {
        is Resource.Empty -> showLoadingIndicator()
        is Resource.Loading -> showErrorMessage(title.msg)
        is Resource.Error -> showErrorMessage(title.message)
        is Resource.Success -> {
            // Runs on every recomposition in the Success branch; writing an equal string back into
            // the mutable state does not schedule another recomposition, so this does not loop.
            onTitleChange(title.data)
            CompanyMenu(
                viewModel.companyId,
                navigateToCompanyEdit,
                navigateToCompanyCoworkers,
                navigateToCompanyCustomers,
            )
        }
    }
}

@Composable
fun CompanyMenu(
    companyId: String,
    navigateToCompanyEdit: (String) -> Unit,
    navigateToCompanyCoworkers: (String) -> Unit,
    navigateToCompanyCustomers: (String) -> Unit,
) {
    // Each button passes the same companyId to its own callback; the screen itself never
    // navigates.
    ActionButtons {
        EditButton { navigateToCompanyEdit(companyId) }
        // The lock icon leads to the coworkers screen, not to any locking action.
        LockButton { navigateToCompanyCoworkers(companyId) }
        CustomersButton { navigateToCompanyCustomers(companyId) }
    }
}

@Composable
fun EditButton(click: () -> Unit) {
    // The three button helpers differ only in icon, label resource and callback.
    IconButton(
        Icons.Filled.ModeEdit, R.string.edit,
        onClick = click
    )
}

@Composable
fun LockButton(click: () -> Unit) {
    IconButton(
        Icons.Filled.Lock, R.string.coworkers,
        onClick = click
    )
}

@Composable
fun CustomersButton(click: () -> Unit) {
    IconButton(
        Icons.Filled.Inventory2, R.string.customers,
        onClick = click
    )
}
