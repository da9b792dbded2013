/*
 * Renders a notification event as a swipe-dismissable list item with its title, subtitle and a
 * notification icon. Only the dismiss callback is passed to SwipeToDismiss, so swiping can only
 * dismiss the item here.
 */
package app.project.photos

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.ListItem.FirebaseEvent
import app.ui.dismiss.SwipeToDismiss

@Composable
fun HeadlineDialog(headline: FirebaseEvent, dismiss: () -> Unit) =
    SwipeToDismiss({ dismiss() }) {
        ListItem(
            headlineContent = { Text(headline.title) },
            modifier = Modifier.clickable {},
            supportingContent = { Text(headline.subTitle) },
            leadingContent = { Icon(Icons.Default.Notifications, contentDescription = null) },
        )
    }
