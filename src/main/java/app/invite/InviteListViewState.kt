/*
 * Holds the invite list resource shown on screen, starting as Resource.Empty.
 */
package app.invite

import app.resource.Resource
import se.lordevik.entities.Invite

data class InviteListViewState(
    val invites: Resource<Collection<Invite>> = Resource.Empty()
)
