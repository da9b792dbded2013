package app.login

import se.lordevik.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Screen content with a title and a labeled email field.
 *
 * @param message The value shown in the email field
 * @param enabled Passed to the email field
 * @param onClick Called with the email when the field is submitted
 */
class MessageContent(
    private val message: String,
    private val enabled: Boolean,
    private val onClick: (String) -> Unit
) : @Composable (PaddingValues) -> Unit {

    /**
     * Invokes the composable to display the content.
     *
     * @param paddingValues Padding values from the Scaffold to avoid content overlap
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Here fillMaxSize comes before padding, which is the reverse of the login form. Both keep
        // the content inside the Scaffold insets.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.message_title),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 16.dp),
                style = MaterialTheme.typography.g
            )
            val label = stringResource(R.string.email_label)
            // This is keyed on onClick so a new callback builds a new adapter, and the same
            // instance is reused otherwise. Without the key, the adapter would keep forwarding to
            // the first onClick.
            val onClickHandler = remember(onClick) { EmailCallbackAdapter(onClick) }
            // No isError or onValueChange is passed, so EmailField's defaults apply. The shown
            // value is the fixed message property.
            EmailField(
                message,
                enabled,
                label = label,
                onSubmit = onClickHandler
            )
        }
    }
}
