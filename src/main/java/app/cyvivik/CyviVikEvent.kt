/*
 * Defines the event emitted when a project's set of invites changes.
 */
package app.cyvivik

import se.lordevik.entities.Invite

sealed class CyviVikEvent {
    data class InvitesUpdated(val projects: Collection<Invite>) : CyviVikEvent()
}
