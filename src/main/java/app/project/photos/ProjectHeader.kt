package app.project.photos

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.ListItem
import androidx.compose.material3.Text as MaterialText
import androidx.compose.material3.Scaffold
import app.ui.AuthProviderHolder

/**
 * Tapping anywhere in the scaffold runs OpenProjectAction; the bottom bar is one shared lambda,
 * not rebuilt per header.
 */
@Composable
fun ProjectHeader(project: ListItem.Project) {
    val navigator = AuthProviderHolder.authProvider.current
    Scaffold(
        topBar = { MaterialText(project.title) },
        modifier = Modifier.clickable(onClick = OpenProjectAction(navigator, project)),
        content = { MaterialText(text = project.subTitle) },
        bottomBar = ProjectHeaderSlots.bottomBarLambda,
    )
}
