package app.analytics2

/**
 * One named event parameter. The trackers map every kind to its name and raw value.
 */
sealed class AnalyticsParam {
    abstract val paramName: String
    abstract val paramValue: Any?

    data class StringParam(override val paramName: String, override val paramValue: String?) : AnalyticsParam()

    data class BooleanParam(override val paramName: String, override val paramValue: Boolean) : AnalyticsParam()

    data class DoubleParam(override val paramName: String, override val paramValue: Double) : AnalyticsParam()

    data class ListParam(override val paramName: String, override val paramValue: List<Any?>) : AnalyticsParam()

    data class MapParam(override val paramName: String, override val paramValue: Map<String, Any?>) : AnalyticsParam()

    /**
     * Takes no name; it is sent under "value".
     */
    data class LongParam(override val paramValue: Long) : AnalyticsParam() {
        override val paramName: String get() = "value"
    }

    /**
     * Sent under "button", with the button kind's name as value.
     */
    data class ButtonParam(val button: ButtonKind) : AnalyticsParam() {
        override val paramName: String get() = "button"
        override val paramValue: Any? get() = button.toString()
    }
}
