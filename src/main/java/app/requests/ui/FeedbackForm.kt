/*
 * Scrollable, padded form that lets the user pick a topic from a fixed set and, on continue, hands
 * that topic's key string to send. The choice is kept in remembered state as a string resource id,
 * which OptionField shows and changes.
 */
package app.requests.ui

import se.lordevik.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.drawer.ClickableContainer
import app.drawer.withPadding as screenPadding

@Composable fun FeedbackForm(modifier: Modifier = Modifier, send: (String) -> Unit): Unit {

    Column(modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).screenPadding()) {
        var selectedOption by remember { mutableStateOf(R.string.issue) }
        val supportedTopics = mapOf(
            R.string.issue to "issue",
            R.string.inquiry to "inquiry",
            R.string.other to "other")
        OptionField(value = selectedOption,
            options = supportedTopics.keys,
            onTextChanged = { selectedOption = it })
        // getValue cannot throw here because selectedOption starts at R.string.issue and is only
        // set to keys of supportedTopics; for example, picking R.string.inquiry sends "inquiry".
        val confirmCallback = { send(supportedTopics.getValue(selectedOption)) }
        ClickableContainer(R.string.continue_your, Modifier, false, confirmCallback)
    }
}
