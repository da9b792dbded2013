/*
 * Sends analytics events to Mixpanel under title-cased names. Parameters from all batch groups and
 * from the event are merged into a JSONObject and tracked unless tracking is opted out. identify
 * sets the Mixpanel identity and, when firebaseAuth.f is non-null, stores the f0 values of its r1
 * list as a "providers" people property. flush clears Mixpanel's local state, and reset does
 * nothing.
 */
package app.analytics

import com.google.firebase.auth.FirebaseAuth
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mixpanel.android.util.MPLog
import app.analytics2.AnalyticsEvent
import tracking.TrackerBackend
import app.tracking.EventBatch
import app.tracking.EventGroup
import org.json.JSONException
import org.json.JSONObject

internal class MixpanelEventTracker(
    private val mixpanelAPI: MixpanelAPI,
    private val firebaseAuth: FirebaseAuth,
) : TrackerBackend {
    private val propertyNameTransformer = TitleCaseNameTransformer()

    override fun track(event: AnalyticsEvent, batch: EventBatch) {
        val groupProperties = batch.groups
            .flatMap { group ->
                group.params.map { groupProperty ->
                    mapProperty(
                        groupProperty,
                        propertyNameTransformer
                    )
                }
            }
            .toMap()

        val eventProperties = event.params.values
            .associate {
                mapProperty(
                    it,
                    propertyNameTransformer
                )
            }

        // For example, the event key "sign-up" becomes the name "Sign Up".
        val eventName = propertyNameTransformer.titleCaser.invoke(event.key)
        // Event parameters are added last, so they override group parameters of the same name.
        val properties = JSONObject(groupProperties + eventProperties)
        // Nothing is sent while hasOptedOutTracking() returns true, and the same check guards the providers update
        // in identify.
        if (!mixpanelAPI.hasOptedOutTracking()) {
            mixpanelAPI.track(eventName, properties)
        }
    }

    override fun identify(identity: String) {
        // The identity is set before the opt-out check, so it changes even while tracking is opted
        // out.
        mixpanelAPI.identify(identity)

        firebaseAuth.f?.let { user ->
            val providers = user.r1().map { it.f0() }
            val people = mixpanelAPI.people
            if (!mixpanelAPI.hasOptedOutTracking()) {
                try {
                    // A JSONException from building or setting the property is logged, not thrown.
                    people.set(JSONObject().put("providers", providers))
                } catch (e: JSONException) {
                    MPLog.e("MixpanelAPI.API", "set", e)
                }
            }
        }
    }

    override fun reset(flag: EventGroup.Flag) = Unit

    // Resets Mixpanel's local state for this token.
    override fun flush() {
        mixpanelAPI.reset()
    }
}
