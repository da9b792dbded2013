/*
 * Shows one project image in a scrolling column: a heading, the image loaded asynchronously from
 * its download link, and a row of action buttons. Tapping the image and pressing share both use
 * the same parsed Uri. Tapping the image opens it with ACTION_VIEW, and share sends it through a
 * system chooser. A delete button appears only when the permissions allow it, and it runs the
 * caller's deleteImage inside a coroutine launched from the composition scope.
 */
package app.images.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.lordevik.R
import app.drawer.withPadding as screenPadding
import app.firestore.ProjectPermissions
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.launch
import se.lordevik.entities.ProjectImage

/**
 * Draws the image screen from the entity and permissions passed in. Because perms is read on each
 * recomposition, a change in canDeleteImage adds or removes the delete button, and deleteImage is
 * called only from that button.
 */
@Composable
fun ProjectImageContent(
    imageWithLabels: ProjectImage,
    perms: ProjectPermissions,
    deleteImage: () -> Unit,
) {
    // Keep coroutine scope for delete action
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // downloadUri is remembered on downloadLink, so it follows the current image. Both the view and
    // share intents reuse it.
    val downloadUri = remember(imageWithLabels.downloadLink) { Uri.parse(imageWithLabels.downloadLink) }

    // The column scrolls vertically so the buttons below the full-width image can still be reached
    // when the content is taller than the screen.
    Column(
        modifier =
            Modifier
                .verticalScroll(rememberScrollState())
                .screenPadding(),
    ) {
        Text(
            stringResource(R.string.image),
            style = MaterialTheme.typography.d,
        )
        Spacer(Modifier.height(8.dp))

        // The painter is keyed on the link string, so a new link loads a new image, and the
        // entity's contentDescription is passed through for accessibility.
        Image(
            painter = rememberAsyncImagePainter(imageWithLabels.downloadLink),
            contentDescription = imageWithLabels.contentDescription,
            modifier =
                c_2.a(Modifier.clip(RoundedCornerShape(10.dp)))
                    .fillMaxWidth(1f)
                    .clickable {
                        // Hands the remembered Uri to whichever app handles ACTION_VIEW for it,
                        // using the context read from the composition.
                        context.startActivity(Intent(Intent.ACTION_VIEW, downloadUri))
                    },
            contentScale = ContentScale.Crop,
        )

        Spacer(Modifier.height(8.dp))

        Row {
            // When canDeleteImage is false the delete button is left out entirely rather than
            // disabled, so the share button becomes the only weighted child and takes the whole
            // row.
            if (perms.canDeleteImage) {
                // delete button
                val onDelete: () -> Unit =
                    remember(scope, deleteImage) {
                        { scope.launch { deleteImage() } }
                    }

                // Both buttons use weight(1f), so when both are present they split the row width
                // evenly.
                Button(
                    modifier = Modifier.weight(1f).padding(8.dp),
                    onClick = onDelete,
                ) { Icon(Icons.Default.Delete, contentDescription = null) }
            }

            // share button
            val onShare: () -> Unit =
                remember(downloadUri, context) {
                    {
                        // The share intent puts the Uri in EXTRA_STREAM and uses a wildcard image
                        // type, so any app that accepts images can receive it.
                        val intent =
                            Intent(Intent.ACTION_SEND).apply {
                                type = "image/*"
                                putExtra(Intent.EXTRA_STREAM, downloadUri)
                            }
                        // Wrapping the intent in createChooser with a null title makes the system
                        // show its picker instead of going straight to a default app.
                        context.startActivity(Intent.createChooser(intent, null))
                    }
                }
            OutlinedButton(
                modifier = Modifier.weight(1f).padding(8.dp),
                onClick = onShare,
            ) { Icon(Icons.Default.Share, contentDescription = null) }
        }
    }
}

/**
 * Calls ProjectImageContent with the same three arguments, unchanged.
 */
@Composable
fun ProjectImageContentPreview(
    imageWithLabels: ProjectImage,
    perms: ProjectPermissions,
    deleteImage: () -> Unit,
) {
    ProjectImageContent(imageWithLabels, perms, deleteImage)
}
