package app.project.photos

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.home.HomeItem
import app.ui.LocalAuthProvider
import app.ui.dismiss.SwipeToDismiss
import coil.compose.rememberAsyncImagePainter

/**
 * The first SwipeToDismiss callback dismisses and the second adds the image to the project.
 */
@Composable
fun AddToProjectSheet(
    img: HomeItem.ImageSuggestion,
    addToProject: () -> Unit,
    dismiss: () -> Unit,
) = SwipeToDismiss({ dismiss() }, { addToProject() }) {
    val navigator = LocalAuthProvider.current
    // Rebuilt only when navigator or img changes. Tapping the item opens the pictures-in-range
    // route.
    val onOpen = remember(navigator, img) { OpenPictureInRangeAction(navigator, img) }
    val modifier = Modifier.clickable(onClick = onOpen)
    // A null contentDescription shows an empty headline. Suggestions are joined with ", ".
    ListItem(
        headlineContent = { Text(img.contentDescription.orEmpty()) },
        modifier = modifier,
        supportingContent = { Text(img.suggestions.joinToString()) },
        leadingContent = {
            Image(
                painter = rememberAsyncImagePainter(img.url),
                contentDescription = img.contentDescription,
            )
        },
    )
}
