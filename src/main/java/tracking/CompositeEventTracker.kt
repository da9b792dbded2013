package tracking

import app.analytics2.AnalyticsEvent
import app.tracking.EventBatch
import app.tracking.EventGroup

/**
 * Sends every event to each backend, together with the user properties set so far.
 */
class CompositeEventTracker(private val backends: Array<TrackerBackend>) : EventTracker {

    private val properties = LinkedHashMap<Class<out UserProperty>, EventGroup>()

    override fun track(event: AnalyticsEvent) {
        val batch = synchronized(properties) { EventBatch(properties.values.toList()) }
        backends.forEach { it.track(event, batch) }
    }

    override fun setUserProperty(property: UserProperty) {
        synchronized(properties) {
            properties[property.javaClass] = EventGroup(property.params, property.flag)
        }
    }

    override fun setUserId(userId: String) {
        backends.forEach { it.identify(userId) }
    }

    /**
     * On logout: session properties are dropped, device properties stay, and each backend forgets
     * the user.
     */
    override fun reset() {
        synchronized(properties) {
            properties.values.removeAll { it.flag == EventGroup.Flag.SESSION }
        }
        backends.forEach {
            it.reset(EventGroup.Flag.SESSION)
            it.flush()
        }
    }
}
