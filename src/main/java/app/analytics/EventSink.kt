package app.analytics

/**
 * Where a tracker hands an event, by name, with its properties.
 */
internal interface EventSink {
    fun logEvent(name: String, values: Map<String, Any?>)
}
