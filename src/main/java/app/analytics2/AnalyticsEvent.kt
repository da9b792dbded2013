package app.analytics2

/**
 * An analytics event: its key (the event name) and its parameters by name. Events with
 * parameters override [parameters]; a bare event carries none.
 */
open class AnalyticsEvent(val key: String) {

    open fun parameters(): Map<String, AnalyticsParam> = emptyMap()

    val params: Map<String, AnalyticsParam>
        get() = parameters()
}
