/*
 * Renders one coworker row of a lazy list by looking up the member at the given index. The row
 * shows the display name as headline and, when a picture is present, a 52dp cropped image loaded
 * through Coil; tapping the row passes that member to onItemClick.
 */
package app.coworkers

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter

class CoworkerListItem(
    val list: List<CoworkerMember>,
    val onItemClick: (CoworkerMember) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside list, so callers must pass an index within bounds.
        val coworker = list[index]
        // Keyed on both callback and member, so recomposition reuses the lambda unless either one
        // changes.
        val onClick = remember(onItemClick, coworker) { { onItemClick(coworker) } }
        val clickableModifier = Modifier.clickable(onClick = onClick)

        ListItem(
            headlineContent = { Text(coworker.displayName) },
            modifier = clickableModifier,
            leadingContent = {
                val picture = coworker.picture
                if (picture != null) {
                    Image(
                        painter = rememberImagePainter(picture),
                        contentDescription = null,
                        modifier = Modifier.size(52.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        )
    }
}
