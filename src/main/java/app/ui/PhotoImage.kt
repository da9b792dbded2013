@file:JvmName("PhotoImage")

package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter

/** The sizes a round picture of a person is shown at. */
enum class AvatarSize(val size: Dp) {
    SMALL(24.dp),
    LARGE(52.dp),
}

/** The picture at [photo] (an address or a file path), cropped to a circle of the given size. */
@JvmName("display")
@Composable
fun PhotoImage(photo: String, modifier: Modifier, size: AvatarSize) {
    Image(
        painter = rememberAsyncImagePainter(photo),
        contentDescription = null,
        modifier = modifier.size(size.size).clip(CircleShape),
        contentScale = ContentScale.Crop,
    )
}
