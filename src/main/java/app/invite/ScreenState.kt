package app.invite

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import se.lordevik.entities.Invite

/** The invite's title, with its subject below it; a missing one shows as empty text. */
@Composable
fun ScreenState(invite: Invite) {
    Column {
        Text(text = invite.inviteTitle ?: "")
        Text(text = invite.inviteSubject ?: "")
    }
}
