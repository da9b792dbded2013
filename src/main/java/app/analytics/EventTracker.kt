/*
 * Logs an analytics event through an EventSink using underscore names. Parameters from all batch
 * groups and from the event are mapped, merged and sent under the transformed event key. flush,
 * identify and reset do nothing.
 */
package app.analytics

import app.analytics2.AnalyticsEvent
import tracking.TrackerBackend
import app.tracking.EventBatch
import app.tracking.EventGroup

internal class EventTracker(sink: FirebaseEventSink) : TrackerBackend {
    private val sink: EventSink = sink

    private val nameTransformer = UnderscoreNameTransformer()

    override fun track(event: AnalyticsEvent, batch: EventBatch) {
        val groupProperties = batch.groups
            .flatMap { group ->
                group.params.map { groupProperty ->
                    mapProperty(
                        groupProperty,
                        nameTransformer
                    )
                }
            }.toMap()

        val eventProperties = event.params.values
            .associate {
                mapProperty(
                    it,
                    nameTransformer
                )
            }

        // Event parameters are added last, so on a name clash they override group ones. Among
        // groups, toMap keeps the later value.
        sink.logEvent(
            nameTransformer.keyTransformer.invoke(event.key),
            groupProperties + eventProperties
        )
    }

    override fun flush() = Unit
    override fun identify(identity: String) = Unit
    override fun reset(flag: EventGroup.Flag) = Unit
}
