/*
 * Bundles what the overview step shows: image URIs, project with checklists, summary text and a
 * date.
 */
package app.checklist5

import android.net.Uri
import java.time.LocalDateTime
import kotlinx.collections.immutable.ImmutableList

data class OverViewData(
    val images: ImmutableList<Uri>,
    val projectAndCheckboxes: ProjectAndCheckboxes,
    val summary: String,
    val date: LocalDateTime
)
