/*
 * Shows a button labelled with the invite title. Pressing it passes the project's add-role route
 * to setKey on the holder's current value.
 */
package app.ui.invite

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.AuthProviderHolder
import se.lordevik.R

/**
 * Opens the screen that adds a member to the project.
 */
@Composable
fun InviteMemberButton(projectId: String) {
    val savedStateStore = AuthProviderHolder.authProvider.current
    // For projectId "p7" the key is "projects/p7/addrole".
    TextButton(onClick = { savedStateStore.setKey("projects/{projectId}/addrole".replace("{projectId}", projectId)) }) {
        Text(stringResource(R.string.invite_title))
    }
}
