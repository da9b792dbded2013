/*
 * Renders one lazy-list row per URI. The image at the given index loads asynchronously into a
 * cropped, rounded thumbnail. Tapping the row writes that URI into the caller-owned selection
 * state, so composables that read that state recompose.
 */
package app.members.ui

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.PersistentList
import coil.compose.rememberAsyncImagePainter

class ImageItemContent2(
   val uris: PersistentList<Uri>,
   val selectedState: MutableState<Uri?>
) : @Composable (LazyItemScope, Int) -> Unit {
   @Composable
   override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
      // The index comes from the list's item count and must lie within uris, or the lookup throws.
      val uri = uris[index]
      Row(
         modifier = Modifier
            .fillMaxWidth()
            .clickable(
               onClick = { selectedState.value = uri },
            ),
         horizontalArrangement = Arrangement.SpaceBetween,
         verticalAlignment = Alignment.CenterVertically
      ) {

         // Size is applied before padding, so the image gets 64 − 12 − 8 = 44 dp of width and 64 −
         // 16 = 48 dp of height. Clip follows padding, so the rounding applies to that inner area.
         Image(
            painter = rememberAsyncImagePainter(uri),
            contentDescription = null,
            modifier = Modifier
               .size(64.dp)
               .padding(start = 12.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
               .clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop
         )
      }
   }
}
