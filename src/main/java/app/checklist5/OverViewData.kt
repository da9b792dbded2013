package app.checklist5

import android.net.Uri
import java.time.LocalDateTime

/**
 * Snapshot for the overview step: photos, checklist state, summary text and timestamp.
 */
data class OverViewData(
    val images: u9.c_2<Uri>,
    val projectAndCheckboxes: ProjectAndCheckboxes,
    val summary: String,
    val date: LocalDateTime
)
