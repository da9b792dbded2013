package app.update

import kotlinx.datetime.Instant

/** The last update version the user declined, and when. */
data class DragJob(
    val declinedVersionCode: Int,
    val declineTimestamp: Instant
)
