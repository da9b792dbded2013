package app.analytics

import A7.e_2
import android.os.Message
import com.google.firebase.auth.FirebaseAuth
import app.analytics2.AnalyticsEvent
import tracking.TrackerBackend
import app.tracking.EventBatch
import app.tracking.EventGroup
import org.json.JSONException
import org.json.JSONObject

internal class MixpanelEventTracker(
    private val mixpanelAPI: z7.g_2,
    private val firebaseAuth: FirebaseAuth,
) : TrackerBackend {
    private val propertyNameTransformer = TitleCaseNameTransformer()

    override fun track(event: AnalyticsEvent, batch: EventBatch) {
        // Later groups override earlier ones, and event params override group params, because
        // event params are added last.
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

        // The event name gets the same title casing as property names.
        val eventName = propertyNameTransformer.titleCaser.invoke(event.key)
        val properties = JSONObject(groupProperties + eventProperties)
        // Nothing is sent while h() returns true, and the same check guards the providers update
        // in identify.
        if (!mixpanelAPI.h()) {
            mixpanelAPI.l(eventName, properties, false)
        }
    }

    override fun identify(identity: String) {
        mixpanelAPI.i(identity, true)

        // Providers are sent only when f is non-null; otherwise only the identity call above runs.
        firebaseAuth.f?.let { user ->
            val providers = user.r1().map { it.f0() }
            val people = mixpanelAPI.f
            if (!mixpanelAPI.h()) {
                try {
                    people.d(JSONObject().put("providers", providers))
                } catch (e: JSONException) {
                    e_2.c("MixpanelAPI.API", "set", e)
                }
            }
        }
    }

    /**
     * reset is a no-op for this tracker.
     */
    override fun reset(flag: EventGroup.Flag) = Unit

    // Resets Mixpanel's local state for this token.
    override fun flush() {
        val identityStore = mixpanelAPI.g
        identityStore.b()
        val messages = mixpanelAPI.d()
        val description = z7.a_2.c_2(mixpanelAPI.e)
        // Message.obtain may return a pooled Message, so what and obj are set before it is handed
        // off.
        val message = Message.obtain()
        message.what = 7
        message.obj = description
        messages.a.b(message)
        mixpanelAPI.i(identityStore.c(), false)
        mixpanelAPI.c()
    }
}
