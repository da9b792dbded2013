/*
 * Renders a login body inside the padding it is given: a heading, an optional preview while
 * loading, two buttons and an optional error message. Everything shown comes from constructor
 * values, and the class holds no mutable state, so the display changes only when a new instance is
 * built. While loading is true the preview appears and both buttons are disabled, so no second
 * click can fire during that time.
 */
package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class LoginButtons(
    private val loading: Boolean,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val message: String
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The outer column applies the incoming padding; the inner one adds the 24 dp top gap, 12
        // dp spacing between children and horizontal centring.
        Column(modifier = Modifier.fillMaxWidth().padding(paddingValues)) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(2131886179),
                    modifier = Modifier.padding(8.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 24.sp
                )
                if (loading) {
                    EmailLinkPreview()
                }
                // The same 16 dp is used on all four sides of both buttons.
                val buttonPadding = 16.dp
                Button(
                    onClick = remember(onPrimaryClick) { val runner = CallbackRunner(onPrimaryClick); { runner.invoke() } },
                    enabled = !loading,
                    contentPadding = PaddingValues(buttonPadding, buttonPadding, buttonPadding, buttonPadding),
                    content = SignInComponents.EmailButtonContent
                )
                Button(
                    onClick = remember(onSecondaryClick) { val runner = CallbackRunnerB(onSecondaryClick); { runner.invoke() } },
                    enabled = !loading,
                    contentPadding = PaddingValues(buttonPadding, buttonPadding, buttonPadding, buttonPadding),
                    content = SignInComponents.GoogleButtonContent
                )
                // Skipping the Text for an empty message means no blank child takes the 12 dp
                // spacing.
                if (message.length > 0) {
                    Text(
                        text = message,
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.error
                    )
                }
            }
        }
    }
}
