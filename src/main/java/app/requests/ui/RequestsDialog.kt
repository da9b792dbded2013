/*
 * Requests dialog: reads the current Android context, builds the request screen body from both
 * callbacks, and shows it in a TopBarScaffold that has a back button and a title from a string
 * resource.
 */
package app.requests.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.drawer.TopBarScaffold

@Composable fun ShowAllRequestsDialog(
    showAllRequests: (Context) -> Unit,
    createTicker: (String, Context) -> Unit,
    modifier: Modifier
): Unit {

    val context = LocalContext.current
    val context2 = context
    val localText = stringResource(2131886360)
    val helpContent = RequestDialogContent(
        modifier,
        showAllRequests,
        context2,
        createTicker
    )
    TopBarScaffold(
        localText,
        canNavigateBack = true,
        content = helpContent)
}
