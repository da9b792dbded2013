package app.channels

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.lordevik.R

/**
 * The channel list's floating button (ChannelRefreshButtonLambda's): the Add icon, [onClick] on
 * tap.
 */
@Composable
fun RefreshButton(onClick: () -> Unit) {
    FloatingActionButton(onClick = onClick) {
        Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.add_ai_chat))
    }
}
