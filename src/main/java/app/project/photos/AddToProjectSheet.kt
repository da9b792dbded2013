/*
 * Shows a suggested image as a swipe-dismissable list item with its title, subtitle and a
 * thumbnail loaded from contentUri. The two callbacks are passed straight to SwipeToDismiss, which
 * decides which swipe calls dismiss and which calls addToProject. Tapping the row runs
 * OpenPictureInRangeAction to navigate to the picture-in-range screen.
 */
package app.project.photos

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.home.ListItem.ImageSuggestionForProject
import app.ui.AuthProviderHolder
import app.ui.dismiss.SwipeToDismiss
import coil.compose.rememberAsyncImagePainter

@Composable
fun AddToProjectSheet(
    img: ImageSuggestionForProject,
    addToProject: () -> Unit,
    dismiss: () -> Unit,
) = SwipeToDismiss({ dismiss() }, { addToProject() }) {
    val navigator = AuthProviderHolder.authProvider.current
    // Keying remember on navigator and img keeps the same click handler across recompositions and
    // builds a new one only when either of them changes.
    val onOpen = remember(navigator, img) { OpenPictureInRangeAction(navigator, img) }
    val modifier = Modifier.clickable(onClick = onOpen)
    ListItem(
        headlineContent = { Text(img.title) },
        modifier = modifier,
        supportingContent = { Text(img.subTitle) },
        leadingContent = {
            Image(
                painter = rememberAsyncImagePainter(img.contentUri),
                contentDescription = img.title,
            )
        },
    )
}
