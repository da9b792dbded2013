package tracking

import app.analytics2.AnalyticsEvent
import app.tracking.EventBatch
import app.tracking.EventGroup

/**
 * One analytics service that [CompositeEventTracker] fans events out to.
 */
interface TrackerBackend {
    fun track(event: AnalyticsEvent, batch: EventBatch)
    fun flush()
    fun identify(identity: String)
    fun reset(flag: EventGroup.Flag)
}
