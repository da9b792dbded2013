package tracking

import app.analytics2.AnalyticsParam
import app.tracking.EventGroup

/**
 * A property of the user sent with every later event. Setting a property again replaces the
 * earlier value of the same kind.
 */
sealed class UserProperty {
    abstract val params: List<AnalyticsParam>
    abstract val flag: EventGroup.Flag

    /**
     * The app's locale tag (e.g. "sv-SE") and the system language (e.g. "sv"). A device property,
     * kept across logouts.
     */
    data class Language(val currentLocale: String, val systemLocale: String) : UserProperty() {
        override val params: List<AnalyticsParam>
            get() = listOf(
                AnalyticsParam.StringParam("current-locale", currentLocale),
                AnalyticsParam.StringParam("system-locale", systemLocale),
            )
        override val flag: EventGroup.Flag get() = EventGroup.Flag.PERSISTENT
    }
}
