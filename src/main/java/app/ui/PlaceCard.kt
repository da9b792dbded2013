/*
 * Lays out a place's contact card: a header row with an avatar picture and the name, a centred
 * section title, and then one list row each for address, phone, e-mail and group when that field
 * has text. A field that is null or empty produces no row, so when all four are missing the card
 * is just the header and the title. The e-mail feeds both the avatar fallback and its own row.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import avatar.GravatarUrls
import se.lordevik.entities.PlaceComponents

@Composable
fun PlaceCardContent(
    photoUrl: String?,
    email: String?,
    name: String,
    groupName: String?,
    phone: String?,
    address: String?,
    components: PlaceComponents?
) {
    Column(modifier = Modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without a photo the Gravatar picture of the e-mail address is shown
            PhotoImage(photoUrl ?: GravatarUrls.urlForEmail(email.orEmpty()), Modifier, AvatarSize.LARGE)
            Text(
                text = name,
                modifier = Modifier.padding(8.dp),
                style = MaterialTheme.typography.titleLarge
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The section title comes from a string resource and is centred by the row's Center
            // arrangement.
            Text(stringResource(2131886634), style = MaterialTheme.typography.titleMedium)
        }
        // The rows follow a fixed order: address, phone, e-mail, group. Their captions are literal
        // English text, not resources, and the icons carry no content description, which leaves
        // the caption as the only label for each field.
        if (address != null && address.isNotEmpty()) {
            ListItem(
                headlineContent = { Text(address) },
                supportingContent = { Text("Address") },
                leadingContent = { Icon(Icons.Filled.Place, contentDescription = null) }
            )
        }
        if (phone != null && phone.isNotEmpty()) {
            ListItem(
                headlineContent = { Text(phone) },
                supportingContent = { Text("Phone") },
                leadingContent = { Icon(Icons.Filled.Phone, contentDescription = null) }
            )
        }
        // An empty e-mail hides this row. When there is no photo, a null e-mail still reaches the
        // avatar lookup above as empty text.
        if (email != null && email.isNotEmpty()) {
            ListItem(
                headlineContent = { Text(email) },
                supportingContent = { Text("Email") },
                leadingContent = { Icon(Icons.Filled.Email, contentDescription = null) }
            )
        }
        if (groupName != null && groupName.isNotEmpty()) {
            ListItem(
                headlineContent = { Text(groupName) },
                supportingContent = { Text("Group") },
                leadingContent = { Icon(Icons.Filled.Folder, contentDescription = null) }
            )
        }
    }
}
