package app.tracking

/**
 * The groups in force when an event is tracked; a later group's value wins for a repeated name.
 */
class EventBatch(val groups: List<EventGroup>)
