package app.project.photos

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.HomeItem
import androidx.compose.material3.Text as MaterialText
import app.layout.overlay.Scaffold

@Composable
fun ProjectCard(
    project: HomeItem.GeofenceSetup,
    click: (HomeItem.GeofenceSetup) -> Unit,
) {
    // Both text slots get null; a tap passes this same project back through the caller's click
    // callback.
    Scaffold(
        topBar = { MaterialText(text = null) },
        modifier = Modifier.clickable { click(project) },
        content = { MaterialText(text = null) },
    )
}
