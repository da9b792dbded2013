/*
 * Pairs a project's permissions with its checklist entity in one value.
 */
package app.checklist4

import app.firestore.ProjectPermissions
import se.lordevik.entities.ProjectChecklist

data class CheckListDataBE(
    val perms: ProjectPermissions,
    val checklist: ProjectChecklist
)
