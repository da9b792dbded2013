package app.project.photos

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.HomeItem
import androidx.compose.material3.Text as MaterialText
import app.layout.overlay.Scaffold
import app.ui.localAuthProvider

/**
 * Tapping anywhere in the scaffold runs ProjectHeaderAction; the bottom bar is one shared lambda,
 * not rebuilt per header.
 */
@Composable
fun ProjectHeader(project: HomeItem.ProjectItem) {
    val navigator = localAuthProvider.current
    Scaffold(
        topBar = { MaterialText(project.title) },
        modifier = Modifier.clickable(onClick = ProjectHeaderAction(navigator, project)),
        content = { MaterialText(text = project.subTitle) },
        bottomBar = ProjectHeaderSlots.bottomBarLambda,
    )
}
