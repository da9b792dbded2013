/*
 * Sealed projects-list events; the single case carries an updated project list.
 */
package projects.ui

import se.lordevik.entities.Project

sealed class ProjectsEvent {
    data class ProjectsUpdated(val projects: List<Project>) : ProjectsEvent()
}
