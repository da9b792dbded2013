/*
 * Screen state for the projects list, starting as an empty resource.
 */
package projects.ui

import app.resource.Resource
import se.lordevik.entities.Project

data class ProjectsListViewState(
    val projects: Resource<List<Project>> = Resource.Empty()
)
