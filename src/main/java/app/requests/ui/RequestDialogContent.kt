/*
 * Builds the body of the requests screen as a lambda that takes PaddingValues, and puts the
 * caller's modifier on the outer Column. The list entry and its trailing arrow button both call
 * onContext with the captured context, so either one starts the same action. Below the divider,
 * the one-argument send of the feedback form is adapted to onSend by binding that same context.
 */
package app.requests.ui

import se.lordevik.R
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

// Screen content: an entry that opens all requests, a divider and the feedback form.
fun RequestDialogContent(
    modifier: Modifier,
    onContext: (Context) -> Unit,
    context: Context,
    onSend: (String, Context) -> Unit
): @Composable (PaddingValues) -> Unit = {
    Column(modifier = modifier) {
        ListItem(
            headlineContent = { Text(stringResource(R.string.all_requests)) },
            modifier = Modifier.clickable { onContext(context) },
            trailingContent = {
                IconButton(onClick = { onContext(context) }) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                }
            })
        HorizontalDivider()
        Column(modifier = Modifier.padding(start = 14.dp)) {
            Text(stringResource(2131886225))
            // Remembered with onSend and context as keys, so the adapter is rebuilt only when one
            // of them changes, and FeedbackForm gets the same callback across recompositions.
            FeedbackForm(send = remember(onSend, context) { ContextBoundInvoker(onSend, context) })
        }
    }
}
