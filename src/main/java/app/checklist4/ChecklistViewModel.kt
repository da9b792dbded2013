package app.checklist4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.ChecklistItemViewData
import app.checklist.FormInput
import app.checklist.ProjectChecklistViewData
import app.checklist.args.ChecklistArgs
import app.logging.ErrorLogger
import app.reporting.ErrorReporter
import app.sync.ProjectRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import se.lordevik.entities.ProjectChecklist
import tracking.EventTracker

/**
 * One project checklist with the user's permissions on it, kept up to date from the repository.
 */
class ChecklistViewModel(
    errorReporter: ErrorReporter,
    savedStateHandle: SavedStateHandle,
    val tracker: EventTracker,
    val repository: ProjectRepository,
) : ViewModel() {
    val errorLogger: ErrorLogger = errorReporter
    val dataSource: ProjectRepository = repository

    // Throws if the navigation arguments lack either id.
    val projectId: String = savedStateHandle.get<String>("projectId")!!
    val arguments = ChecklistArgs.Arguments(projectId, savedStateHandle.get<String>("checklistId")!!)

    // Empty until the loader publishes the checklist.
    val state = MutableStateFlow(ProjectChecklistViewState())

    // The checklist as first loaded; edits are written into it before it is saved.
    var checklist: ProjectChecklist? = null

    init {
        viewModelScope.launch { ChecklistLoader(this@ChecklistViewModel).load() }
    }

    companion object {
        /**
         * A required input counts as completed once it differs from its default; progress is
         * completed over required.
         */
        fun mapChecklist(checklist: ProjectChecklist): ProjectChecklistViewData {
            val items = checklist.checklistItems?.map {
                ChecklistItemViewData(
                    name = "${it.name}",
                    text = "${it.text}",
                    inputComponents = it.inputComponents?.map { comp ->
                        FormInput.create("${comp.type}", "${comp.label}", "${comp.hint}", comp.input ?: "", comp.required ?: true)
                    } ?: listOf()
                )
            } ?: listOf()
            val required = items.flatMap { it.inputComponents }.filter { it.required }
            val completed = required.filter { it.value != it.defaultValue }
            return ProjectChecklistViewData(
                checklistId = checklist.documentId!!,
                locked = checklist.locked ?: false,
                "${checklist.title}",
                "${checklist.text}",
                totalItems = required.size.toFloat(),
                completedItems = completed.size.toFloat(),
                progress = completed.size.toFloat() / required.size,
                checklistItems = items
            )
        }
    }
}
