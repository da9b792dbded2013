package app.members.ui

import se.lordevik.R
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import permissions.PermissionResult

/**
 * Days a task's date can be set to: today and earlier, as a report tells of work done.
 */
typealias TaskSelectableDates = TimeElapsedChecker

/**
 * One attached image at full width, as the preview dialogs show it.
 */
@Composable
fun PhotoView(uri: Uri) {
    Image(
        painter = rememberAsyncImagePainter(uri),
        contentDescription = stringResource(R.string.image),
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Fit,
    )
}

/**
 * Thumbnail of one attached image; a tap calls onClick.
 */
@Composable
fun ImageRowContent(uri: Uri, onClick: () -> Unit) {
    // A null description marks the thumbnail as decorative; the preview carries the description.
    Image(
        painter = rememberAsyncImagePainter(uri),
        contentDescription = null,
        modifier = Modifier
            .size(64.dp)
            .padding(8.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Body of the photo dialog: the attached images, and while none is attached (showAction false) a
 * button that opens the picker through savePhoto; while a media permission is still denied, the
 * button asks for it first.
 */
@Composable
fun ItemsSection(
    listOfImages: ImmutableList<Uri>,
    modifier: Modifier,
    onDeletePhoto: ((Uri) -> Unit)?,
    deniedPermissions: List<PermissionResult.Denied>,
    savePhoto: () -> Unit,
    showAction: MutableState<Boolean>,
) {
    Card(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        // The card's body is the first commit's ImagePickerCard (a null onDeletePhoto leaves only
        // the preview, as photoGrid's does).
        with(ImagePickerCard(listOfImages.toPersistentList(), modifier, onDeletePhoto ?: {}, ArrayList(deniedPermissions), savePhoto, showAction)) { invoke() }
    }
}
