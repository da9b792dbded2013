/*
 * Builds the body of a lazy list of coworkers: one pinned header per group, a row per member, then
 * a final button for adding a coworker. The caller supplies the grouped members and two callbacks,
 * and content is a LazyListScope extension that a lazy list invokes to declare its items. Each
 * member row picks its avatar from its invite state and picture. Clicks go back out through
 * onItemClick and onAddClick, and no list state is kept here.
 */
package app.coworkers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.mediumEmphasisBlue
import app.theme.mediumEmphasisGrey
import coil.compose.rememberImagePainter

/**
 * Holds no mutable state of its own; the maps and callbacks are only read when content runs.
 */
class CoworkerListContentBuilder(
    val groups: Map<String, List<CoworkerMember>>,
    val expandedGroups: Map<String, List<CoworkerMember>>,
    val onItemClick: (CoworkerMember) -> Unit,
    val onAddClick: () -> Unit
    ) {

    /**
     * The getter builds a fresh lambda on every access, and stickyHeader is an experimental
     * foundation API, hence the opt-in. The two maps are merged with map plus, so a key present in
     * both keeps its position from groups but takes its member list from expandedGroups. For
     * example, groups {A: [x], B: [y]} and expandedGroups {B: [y, z], C: [w]} show A [x], then B
     * [y, z], then C [w].
     */
    @OptIn(ExperimentalFoundationApi::class)
    val content: LazyListScope.() -> Unit
        get() = {
            (groups + expandedGroups).forEach {
                val group: String = it.key

            // Header
            stickyHeader {
                // The header stays pinned at the top of the viewport while its group's rows scroll
                // beneath it, until the next group's header pushes it away.
                Row(
                    modifier = Modifier.background(grayBg).fillMaxWidth().padding(start = 24.dp)
                        .height(44.dp)
                        .wrapContentHeight(CenterVertically)
                ) {
                    Text(text = group, style = Header4)
                }
            }

                // Items
                items(it.value) { item ->
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClick(item) }
                        .padding(start = 24.dp)
                        .height(60.dp)) {
                        // rows
                        if (item.isPendingInvite) Icon(
                            modifier = Modifier.width(24.dp).padding(end = 16.dp),
                            imageVector = Icons.Filled.Email,
                            contentDescription = null,
                            tint = mediumEmphasisBlue
                        ) else if (!item.picture.isNullOrBlank()) {
                            // Avatar precedence: a pending invite shows the email icon even when a
                            // picture exists. Otherwise a non-blank picture string is loaded
                            // through Coil's painter, which is remembered for this row. Otherwise
                            // the person icon is used.
                            val imagePainter =
                                rememberImagePainter(item.picture)
                            Image(
                                modifier = Modifier
                                    .width(24.dp)
                                    .height(24.dp)
                                    .padding(end = 16.dp),
                                painter = imagePainter,
                                alignment = Alignment.Center,
                                contentScale = ContentScale.Fit,
                                alpha = 1f,
                                colorFilter = null,
                                contentDescription = item.displayName
                            )
                        } else {
                            Icon(
                                modifier = Modifier.width(24.dp).padding(end = 16.dp),
                                imageVector = Icons.Filled.Person,
                                contentDescription = null,
                                tint = mediumEmphasisBlue
                            )
                        }

                        // Name and role sit side by side at full row height, each centred
                        // vertically, with 12dp of space after each.
                        Text(
                            modifier = Modifier.fillMaxHeight().padding(end = 12.dp).wrapContentHeight(CenterVertically),
                            text = item.displayName,
                            color = mediumEmphasisGrey
                        )
                        Text(
                            modifier = Modifier.fillMaxHeight().padding(end = 12.dp).wrapContentHeight(CenterVertically),
                            text = item.role,
                            color = mediumEmphasisGrey
                        )
                    }
                }
            }

            item {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The add card is declared after every group, so it is always the last list
                    // entry, and a click anywhere on the card calls onAddClick.
                    Card(
                        modifier = Modifier
                            .padding(20.dp)
                            .height(40.dp)
                            .clickable(onClick = onAddClick),
                        shape = RoundedCornerShape(4.dp),
                        elevation = 4.dp
                    ) {
                        Row(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(start = 20.dp, end = 20.dp)
                                .wrapContentHeight()
                        ) {
                            Text(
                                text = "Lägg till Coworker",
                                style = AddButton,
                                modifier = Modifier.padding(end = 8.dp)
                            )
                            Icon(imageVector = Icons.Filled.Add, contentDescription = null, tint = mediumEmphasisBlue)
                        }
                    }
                }
            }
        }
}
