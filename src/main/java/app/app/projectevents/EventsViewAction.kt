/*
 * Actions for the events reducer; its one case carries the latest event list.
 */
package app.projectevents

import se.lordevik.entities.ProjectEvent

sealed class EventsViewAction {
    data class EventsUpdated(val checklist: List<ProjectEvent>) : EventsViewAction()
}
