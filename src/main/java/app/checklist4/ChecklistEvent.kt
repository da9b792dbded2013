/*
 * Sealed event type whose one variant carries a checklist together with project permissions.
 */
package app.checklist4

import app.firestore.ProjectPermissions
import se.lordevik.entities.ProjectChecklist

sealed class ChecklistEvent {
    data class ChecklistAndRolesUpdated(
        val perms: ProjectPermissions, val checklist: ProjectChecklist
    ) : ChecklistEvent() {
        override fun hashCode(): Int {
            // Checklist hash times 31 plus permissions hash, consistent with equality over both
            // fields.
            return checklist.hashCode() * 31 + perms.hashCode()
        }

        override fun toString(): String {
            return "ChecklistAndRolesUpdated(checklist=$checklist, perms=$perms)"
        }
    }
}
