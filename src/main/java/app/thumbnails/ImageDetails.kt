/*
 * Shows one image in a card: the picture itself, loaded asynchronously from its content Uri, then
 * rows for its Uri, name, date added, coordinates, labels with confidence, and hash, followed by
 * two buttons. Each single-value row goes through DetailRow, which hands a one-element array to
 * DetailRowList. DetailRowList prints the left text as a heading and then each value aligned to
 * the column's end. The button click handlers are remembered objects keyed on their inputs, so
 * recomposition reuses them until an input changes. ImagePreview renders the same card with a
 * callback that does nothing.
 */
package app.thumbnails

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.localimage.ImageWithLabels
import app.localimage.LocalImage
import s0.l0_2
import coil.compose.rememberAsyncImagePainter

@Composable
fun ImageWithLabels(
    imageWithLabels: ImageWithLabels,
    updateExifData: suspend (LocalImage) -> Unit
) {
    val localImage = imageWithLabels.localImage
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Parsed again only when contentUri changes, so recompositions with the same image keep the
    // same Uri.
    val uri = remember(localImage.contentUri) { Uri.parse(localImage.contentUri) }
    Card(
        modifier = Modifier.padding(8.dp),
        border = BorderStroke(1.dp, l0_2.d)
    ) {
        Column(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val painter = rememberAsyncImagePainter(localImage.contentUri)
            Image(painter = painter, contentDescription = "Teh imash")
            DetailRow(leftText = "Uid:", rightText = localImage.contentUri)
            DetailRow(leftText = "Name:", rightText = localImage.name.toString())
            DetailRow(leftText = "DateAdded:", rightText = localImage.dateAdded.toString())
            val latLong = localImage.latLong
            DetailRow(
                leftText = "LatLong:",
                rightText = "${latLong.latitude}  ${latLong.longitude}"
            )
            // Each label becomes one right-aligned line such as "cat > 0.9", in the order of
            // imageLabels; an empty list leaves only the "Labels:" heading.
            DetailRowList(
                leftText = "Labels:",
                rightTexts = imageWithLabels
                    .imageLabels
                    .map { "${it.label} > ${it.confidence}" }
                    .toTypedArray()
            )
            DetailRow(leftText = "Hash:", rightText = latLong.hash)
            // Keyed on the scope, the update callback and the image data, so a new handler is
            // built only when one of these changes; the button's click calls its invoke.
            val primaryButtonAction = remember(coroutineScope, updateExifData, imageWithLabels) {
                LaunchSuspendAction(
                    coroutineScope,
                    updateExifData as Function2<*, *, *>,
                    imageWithLabels
                )
            }
            Button(
                onClick = primaryButtonAction::invoke,
                modifier = Modifier.padding(8.dp),
                content = ButtonSingletons.primaryButtonLambda
            )
            // The second button's handler is keyed on the context and the parsed Uri, not on the
            // labels, so label changes alone do not rebuild it.
            val secondaryButtonAction = remember(
                coroutineScope, context, uri
            ) {
                LaunchUriAction(
                    coroutineScope,
                    context,
                    uri
                )
            }
            Button(
                onClick = secondaryButtonAction::invoke,
                modifier = Modifier.padding(8.dp),
                content = ButtonSingletons.secondaryButtonLambda
            )
        }
    }
}

@Composable
fun ImagePreview(
    imageWithLabels: ImageWithLabels
) {
    // The empty lambda is the update callback, so the preview renders the full card without wiring
    // the first button to any data update.
    ImageWithLabels(imageWithLabels = imageWithLabels) {}
}

@Composable
fun ColumnScope.DetailRow(leftText: String, rightText: String) {
    // Wrapping the single value in a one-element array lets both row kinds share one layout.
    DetailRowList(leftText = leftText, rightTexts = arrayOf(rightText))
}

@Composable
fun ColumnScope.DetailRowList(leftText: String, rightTexts: Array<String>) {
    Text(
        text = leftText,
        style = MaterialTheme.typography.i
    )
    rightTexts.forEach {
        // Modifier.align is only available inside ColumnScope, which is why both helpers are
        // ColumnScope extensions; values sit at the right while the heading stays at the start.
        val modifier = Modifier.align(Alignment.End)
        Text(text = it, modifier = modifier)
    }
}
