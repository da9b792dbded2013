/*
 * Fills the given width with a centered column that shows the R.string.annotated_clickable text
 * above a button.
 */
package app.project.photos

import se.lordevik.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Button
import androidx.compose.material3.Text as MaterialText
import app.ui.AuthProviderHolder

@Composable
fun ProjectLinks(modifier: Modifier = Modifier) {
    // It is read during composition and handed to the action, which runs later when the button is
    // tapped.
    val navigator = AuthProviderHolder.authProvider.current
    // The caller's modifier is applied first, then full width is added to it.
    Box(modifier = modifier.fillMaxWidth()) {
        // The column fills the box and centers its children on both axes.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The text gets 8 dp of padding on every side.
            MaterialText(
                text = stringResource(R.string.annotated_clickable),
                modifier = Modifier.padding(8.dp)
            )
            // ButtonLabelThree draws the R.string.basic_strings_string_args label.
            Button(
                onClick = ProjectLinksAction(navigator),
                content = ButtonLabelThree.labelLambda,
            )
        }
    }
}
