/*
 * A summary of one project event: its type, its description text and its event id.
 */
package app.projects

import app.projectevents.ProjectEventType

data class ProjectEventCompactViewData(val type: ProjectEventType, val description: String, val eventId: String)
