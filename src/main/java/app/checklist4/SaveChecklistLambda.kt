package app.checklist4

import kotlinx.coroutines.CoroutineScope
import se.lordevik.entities.ProjectChecklist

class SaveChecklistLambda(
	private val owner: ChecklistUpdater,
	private val checklist: ProjectChecklist,
) : suspend CoroutineScope.() -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Saves to the owner's current stage; the result of the save is discarded.
		owner.dataSource.save(owner.stage.id, checklist)
	}
}
