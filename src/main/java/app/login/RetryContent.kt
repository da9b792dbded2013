/*
 * Draws a centered, full-size column with a tinted 48 dp icon, two title-styled strings and one
 * button. It is wrapped in a class so it can be invoked with padding like a composable. The only
 * interaction is the button, whose click goes through a RetryClickAction built from onRetry and
 * remembered across recompositions.
 */
package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class RetryContent(private val modifier: Modifier, private val onRetry: () -> Unit) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Padding is applied before fillMaxSize, so the column fills the inset area and centers
        // its children within it.
        Column(
            modifier = modifier.padding(paddingValues).fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon has a null contentDescription, so accessibility services skip it; its tint
            // follows the theme's primary color.
            Icon(
                imageVector = S.p_2.a(),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
            Text(
                text = stringResource(2131886745),
                style = MaterialTheme.typography.titleLarge,
            )
            // Both strings share the titleLarge style, so they stack as two lines of equal weight
            // under the icon.
            Text(
                text = stringResource(2131886743),
                style = MaterialTheme.typography.titleLarge,
            )
            // Keyed on onRetry: the same instance is reused until the caller passes a new
            // callback, which keeps the Button's onClick stable.
            val retryClick = remember(onRetry) { RetryClickAction(onRetry) }
            Button(
                onClick = retryClick,
                modifier = Modifier.padding(24.dp),
                content = ComposableSingletons.ButtonLabelLambda,
            )
        }
    }
}
