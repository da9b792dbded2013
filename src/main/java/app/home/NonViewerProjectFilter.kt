/*
 * Keeps only projects that have no place address components and whose access map does not mark the
 * current user's uid as "viewer".
 */
package app.home

import se.lordevik.entities.Project

class NonViewerProjectFilter(private val items: List<Project>, private val repository: HomeViewModel) {

    fun filter(): List<Project> = items.filter {
        (it.placeComponents?.placeAddressComponents == null &&
                it.access?.get(repository.auth.currentUser?.uid) != "viewer")
    }

}
