package app.cyvivik

import se.lordevik.entities.Invite

/**
 * Defaults to Resource.Empty, which the screen shows as loading.
 */
data class CyviVikListViewState(val projects: Resource<Collection<Invite>> = Resource.Empty())
