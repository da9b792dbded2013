/*
 * Compose screen for checking push notifications. It shows an information text, two buttons wired
 * to the caller's callbacks, and a confirmation text that appears only when the message equals a
 * fixed string. showPushTestScreen gets its PushViewModel from Hilt and collects its push state.
 * It then renders PermissionContent inside a top-bar scaffold with back navigation.
 */
@file:JvmName("PushTestScreen")

package app.push

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.drawer.TopBarScaffold
import app.drawer.withPadding
import se.lordevik.R

/**
 * Holds no state of its own: the message and both click handlers come from the caller.
 */
@Composable
internal fun pushTestContent(
    message: String,
    onTestClick: () -> Unit,
    onSentTestPushClick: () -> Unit,
    modifier: Modifier = Modifier) {

    // modifier is passed but currently ignored by this fun
    Column(
        modifier = Modifier.withPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(stringResource(R.string.push_notification_information))
        Button(
            onClick = onTestClick,
            content = ButtonContent.secondButtonLambda
        )
        Button(
            onClick = onSentTestPushClick,
            modifier = Modifier.testTag("sentTestPushButton"),
            content = ButtonContent.thirdButtonLambda
        )

        // Exact, case-sensitive match; any other message, including an empty one, hides the
        // confirmation.
        if (message == "Test message") {
            Text(
                text = stringResource(R.string.state_push_notification_works),
                modifier = Modifier.testTag("pushNotificationWorking")
            )
        }
    }
}

@Composable
fun showPushTestScreen(
    viewModel: PushViewModel = hiltViewModel()
) {
    // collectAsState recomposes this screen on each new state value.
    val state = viewModel.pushFlow.state().collectAsState()
    TopBarScaffold(
        topBarTitle = stringResource(R.string.title_push_notifications),
        canNavigateBack = true,
    ) {
        PermissionContent(viewModel, state)
    }
}
