@file:JvmName("PhotoPickerScreens")

package app.members.ui

import android.Manifest
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.PersistentList
import se.lordevik.R

/**
 * Camera step of a new event: the photos taken so far and a button that takes one more. The camera
 * permission is asked first; on grant PhotoPickerLauncher opens the camera on a new capture Uri,
 * which goes to onSavePhoto once the picture is saved. Tapping a photo hands it to onDeletePhoto.
 */
@Composable
fun PhotoPickerScreen(
    listOfImages: PersistentList<Uri>,
    onSavePhoto: (Uri?) -> Unit,
    onDeletePhoto: (Uri) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier,
    onNext: () -> Unit,
) {
    val context = LocalContext.current
    val photoUri = remember { mutableStateOf<Uri?>(null) }
    val takePicture = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        if (saved) onSavePhoto(photoUri.value)
    }
    val cameraPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PhotoPickerLauncher(context, takePicture, photoUri),
    )
    Scaffold(
        modifier = modifier,
        topBar = { TopBarContent(onBack).invoke(currentComposer, 0) },
        bottomBar = {
            Button(onClick = onNext, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                Text(stringResource(R.string.events_next))
            }
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            photoGrid(listOfImages, Modifier.fillMaxWidth(), onDeletePhoto)
            Button(
                onClick = { cameraPermission.launch(Manifest.permission.CAMERA) },
                modifier = Modifier.fillMaxWidth().padding(8.dp),
            ) {
                Text(stringResource(R.string.media_take_photo))
            }
        }
    }
}
