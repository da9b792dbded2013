/*
 * Shows a project's name and description under the same string-resource labels and ends with a
 * full-width button that calls confirm. The caller controls the button through enabled, which
 * defaults to true, for example to block a second confirmation while one is in progress. The
 * content is padded inside the safe-drawing insets so it stays clear of the system bars and
 * display cutouts.
 */
package app.project

import se.lordevik.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.drawer.withPadding

@Composable
fun ProjectSummary(
    projectName: String,
    projectDescription: String,
    enabled: Boolean = true,
    confirm: () -> Unit,
) {
    Column(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .withPadding()
    ) {
        Text(
            text = stringResource(R.string.project_summary),
        )
        Text(
            text = projectName,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = stringResource(R.string.description),
        )
        // A long description is cut to five lines and ends with an ellipsis, so the confirm button
        // stays in place below it.
        Text(
            text = projectDescription,
            overflow = TextOverflow.Ellipsis,
            maxLines = 5,
            style = MaterialTheme.typography.titleLarge
        )
        // Clicks are ignored while enabled is false, so confirm runs only when the caller allows
        // it.
        Button(
            onClick = confirm,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled
        ) {
            Text(text = stringResource(R.string.project_summary))
        }
    }
}
