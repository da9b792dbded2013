/*
 * Bundles the latest project checklist with the latest project permissions as one value.
 */
package app.checklist4

import app.firestore.ProjectPermissions
import se.lordevik.entities.ProjectChecklist

data class CheckList(
	val latestCheckList: ProjectChecklist,
	val latestRoles: ProjectPermissions,
)
