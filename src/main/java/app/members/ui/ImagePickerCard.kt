/*
 * Bundles an image picker's data and callbacks so its invoke can run inside a ColumnScope. It
 * first draws the photo grid for the given URIs. It then requests the media-read permissions and
 * renders EmptyStateContent from the permission outcome.
 */
package app.members.ui

import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.drawer.RequestPermissions
import app.images.MediaRepository
import permissions.PermissionResult
import kotlinx.collections.immutable.PersistentList

class ImagePickerCard(
    private val uriFlow: PersistentList<Uri>,
    private val modifier: Modifier,
    private val onImageSelected: (Uri) -> Unit,
    private val items: ArrayList<PermissionResult.Denied>,
    private val onClear: () -> Unit,
    private val showDialogState: MutableState<Boolean>
) {
    @Composable
    operator fun ColumnScope.invoke() {

            photoGrid(uriFlow, modifier, onImageSelected)

            RequestPermissions(MediaRepository.requiredPermissionsForReadingMediaFiles) {
                // EmptyStateContent is built from the denied list, the clear callback and the
                // dialog flag. It is then called with the value that RequestPermissions hands to
                // this lambda.
                EmptyStateContent(items, onClear, showDialogState)(it)
            }
    }
}
