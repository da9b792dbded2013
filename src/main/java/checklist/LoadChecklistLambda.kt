/*
 * Collects the checklist flow for the argument ids, passing each resource through MappingCollector
 * and then into ChecklistCollector.
 */
package checklist

import app.logging.ErrorLogger

class LoadChecklistLambda(private val viewModel: ChecklistViewModel, private val source: ErrorLogger) {
    suspend operator fun invoke() {
        viewModel.dataSource.projectChecklist(viewModel.arguments.projectId, viewModel.arguments.checklistId)
            .collect(MappingCollector(ChecklistCollector(viewModel), source))
    }
}
