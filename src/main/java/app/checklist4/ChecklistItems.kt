/*
 * Saves a checklist through the repository, or flattens it into editable rows.
 */
package app.checklist4

import app.sync.ProjectRepository as ProjectDataSource
import se.lordevik.entities.ProjectChecklist
import java.util.UUID

suspend fun submitChecklist(
    currentChecklist: ProjectChecklist,
    stageId: String,
    dataSource: ProjectDataSource,
) = dataSource.save(stageId, currentChecklist).data

fun ProjectChecklist.createInputItems() =
	checklistItems!!.flatMap { it.inputComponents!! }
		.map {
			NewCheckList(id = UUID.randomUUID(), input = it.input!!, label = it.label!!)
		}
