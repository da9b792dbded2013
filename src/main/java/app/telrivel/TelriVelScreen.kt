package app.telrivel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.drawer.TopBarScaffold
import app.resource.Resource
import app.thumbnails.ImagePreview
import se.lordevik.R

/**
 * One photo found in range of a project: the project's name in the app bar (until the project
 * arrives, the loading text), the photo with its details below. The back button runs [onBack].
 */
@Composable
fun TelriVelScreen(onBack: () -> Unit) {
    val viewModel = hiltViewModel<TelriVelDetailViewModel>()
    val viewState by viewModel.viewState.collectAsState()
    TopBarScaffold(
        topBarTitle = viewState.project?.name ?: stringResource(R.string.loading),
        canNavigateBack = true,
        onNavigateBack = onBack,
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            when (val photo = viewState.photo) {
                is Resource.Empty -> Text(stringResource(R.string.loading))
                is Resource.Loading -> Text(photo.message)
                is Resource.Error -> Text(photo.message)
                is Resource.Success -> ImagePreview(imageWithLabels = photo.data)
            }
        }
    }
}
