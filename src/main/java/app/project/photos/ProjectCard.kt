/*
 * Shows a geofence-setup item as a scaffold with its title in the top bar and its subtitle as
 * content.
 */
package app.project.photos

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.ListItem
import androidx.compose.material3.Text as MaterialText
import androidx.compose.material3.Scaffold

/**
 * It reads no navigator, so what a tap does is left entirely to the caller's callback.
 */
@Composable
fun ProjectCard(
    project: ListItem.SetupGeoFence,
    click: (ListItem.SetupGeoFence) -> Unit,
) {
    // A tap passes this same project back through the caller's click callback.
    Scaffold(
        topBar = { MaterialText(text = project.title) },
        modifier = Modifier.clickable { click(project) },
        content = { MaterialText(text = project.subTitle) },
    )
}
