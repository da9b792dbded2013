/*
 * Shows a project-creation flow whose page is chosen by uiState.page. The Form page collects the
 * description and the Submitting page collects the name, both through DescriptionInput.
 * ReviewLoading either writes the new project id to the auth provider's store or shows a snackbar
 * when the id is null. Done shows a summary whose confirm calls reviewed and then covers it with a
 * loading panel. ProjectScreenScaffold owns the SnackbarHostState and passes it to both
 * CatalogScaffold and the content, so snackbars launched here appear in the scaffold.
 */
@file:JvmName("CreateProjectScreen")

package app.project

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.drawer.CatalogScaffold
import app.ui.AuthProviderHolder
import app.ui.status.showLoadingPanel
import se.lordevik.R
import kotlinx.coroutines.launch

@Composable
fun ProjectScreenContent(
	uiState: CreateProjectUiState,
	snackbarHostState: SnackbarHostState,
	finishProjectName: (String) -> Unit,
	finishProjectDescription: (String) -> Unit,
	reviewed: (String, String) -> Unit
) {
	val store = AuthProviderHolder.authProvider.current
	val scope = rememberCoroutineScope()
	// With neverEqualPolicy every write triggers recomposition, even one that stores the same
	// value. It starts true and is set false only by the confirm action.
	val isFromNotAskedTicket = remember { mutableStateOf(true, neverEqualPolicy()) }

	val page = uiState.page
	when (page) {
		CreatePage.Form -> {
			val currentLabel = stringResource(R.string.description)
			DescriptionInput(
				currentLabel,
				finishProjectDescription
			)
		}
		CreatePage.Submitting -> {
			val currentLabel = stringResource(R.string.project_name)
			DescriptionInput(
				currentLabel,
				finishProjectName
			)
		}

		is CreatePage.ReviewLoading -> {
			val projectId = page.projectId

			// Hand the created project's id back and close, or report the failure.
			LaunchedEffect(Unit) {
				if (projectId != null) {
					store.write(projectId, "createdProject")
					store.clear()
				} else {
					scope.launch {
						snackbarHostState.showSnackbar(
							message = "Could not create project",
							duration = SnackbarDuration.Short
						)
					}
				}
			}

			showLoadingPanel("Creating project")
		}
		CreatePage.Done -> {
			val isFromNotAskedTicketValue = isFromNotAskedTicket.value
			// Keyed on uiState and reviewed, so the lambda passes the current name and description
			// rather than ones captured earlier.
			val onConfirm = remember(uiState, reviewed) {
				{
					isFromNotAskedTicket.value = false
					reviewed(uiState.projectName, uiState.projectDescription)
				}
			}
			ProjectSummary(
				uiState.projectName,
				uiState.projectDescription,
				isFromNotAskedTicketValue,
				onConfirm
			)
			// After confirm, the loading panel overlays the summary until the page changes.
			if (!isFromNotAskedTicket.value) {
				showLoadingPanel("Creating project")
			}
		}
	}
}

@Composable
fun ProjectScreenScaffold(
	uiState: CreateProjectUiState,
	finishProjectName: (String) -> Unit,
	finishProjectDescription: (String) -> Unit,
	reviewed: (String, String) -> Unit
) {
	val snackbarHostState = remember {
		SnackbarHostState()
	}

	CatalogScaffold(
		title = stringResource(R.string.Projects),
		showBackButton = true,
		snackbarHostState = snackbarHostState
	) {
		ProjectScreenContent(
			uiState,
			snackbarHostState,
			finishProjectName,
			finishProjectDescription,
			reviewed
		)
	}
}
