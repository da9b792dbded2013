package geofence

/**
 * Updates to the list of fence events.
 */
internal sealed class FenceEventsUpdate {
    /**
     * The raw list of fence events was updated.
     *
     * @property photos The updated list of fence events
     */
    data class RawFenceEventsListUpdated(
        val photos: List<GeoSuggestion>
    ) : FenceEventsUpdate()
}
