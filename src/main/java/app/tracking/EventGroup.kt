package app.tracking

import app.analytics2.AnalyticsParam

/**
 * Properties sent along with every event while the group is set. The flag tells whether a reset
 * (logout) drops the group.
 */
class EventGroup(val params: List<AnalyticsParam>, val flag: Flag) {
    enum class Flag {
        /** Dropped on reset. */
        SESSION,

        /** Kept across resets, e.g. device properties. */
        PERSISTENT,
    }
}
