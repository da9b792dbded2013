/*
 * Shows a section heading whose text comes from the string resource id held in the Title item. The
 * heading has 16dp of vertical padding and no horizontal padding.
 */
package app.project.photos

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.ListItem

@Composable
fun HeadlineText(headline: ListItem.Title) {
    val style = MaterialTheme.typography.g
    Text(
        modifier = Modifier.padding(vertical = 16.dp, horizontal = 0.dp),
        text = stringResource(headline.title),
        style = style,
    )
}
