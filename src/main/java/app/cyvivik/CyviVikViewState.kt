/*
 * Holds the screen's invite list as a Resource, starting as Empty.
 */
package app.cyvivik

import se.lordevik.entities.Invite
import app.resource.Resource

data class CyviVikListViewState(val projects: Resource<Collection<Invite>> = Resource.Empty())
