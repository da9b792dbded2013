package app.checklist4

import kotlinx.coroutines.CoroutineScope
import se.lordevik.entities.ProjectChecklist

class SaveChecklistLambda(
	private val owner: ChecklistViewModel,
	private val checklist: ProjectChecklist,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Saves over the checklist in the owner's project; the result of the save is discarded.
		owner.dataSource.updateChecklist(owner.projectId, checklist)
	}
}
