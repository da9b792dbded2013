package tracking

import app.analytics2.AnalyticsEvent

/**
 * The app's analytics entry point.
 */
interface EventTracker {
    fun track(event: AnalyticsEvent)
    fun setUserProperty(property: UserProperty)
    fun setUserId(userId: String)
    fun reset()
}
