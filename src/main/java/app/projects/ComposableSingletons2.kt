/*
 * Top-level composable lambdas reused as slot content: two draw nothing, one shows the generic
 * error string, and one centres a spinner above a caption.
 */
package app.projects

import se.lordevik.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

internal val noContent: @Composable () -> Unit = {
}

internal val emptyContent: @Composable () -> Unit = {
}

internal val genericErrorText: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.errors_generic),
    )
}

internal val loadingContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(1.0f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
        Text(
            text = stringResource(id = R.string.projects_photo_loading_error_subtitle),
        )
    }
}
