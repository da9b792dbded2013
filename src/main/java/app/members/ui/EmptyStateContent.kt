package app.members.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import permissions.PermissionResult
import se.lordevik.R

/**
 * The photo dialog's attach content, which ImagePickerCard hands to RequestPermissions: while no
 * image is attached (showAction false), a button that opens the picker through savePhoto, or, while
 * a media permission is still denied, asks for it first (request).
 */
class EmptyStateContent(
    private val deniedPermissions: List<PermissionResult.Denied>,
    private val savePhoto: () -> Unit,
    private val showAction: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(request: () -> Unit) {
        if (!showAction.value) {
            Button(
                onClick = if (deniedPermissions.isEmpty()) savePhoto else request,
                modifier = Modifier.fillMaxWidth().padding(8.dp),
            ) {
                Text(stringResource(R.string.attach_send_photo))
            }
        }
    }
}
