package checklist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.ChecklistItemViewData
import app.checklist.FormInput
import app.checklist.args.ChecklistItemArgs
import app.logging.ActionLogger
import app.logging.ErrorLogger
import app.reporting.ErrorReporter
import app.resource.Resource
import app.sync.ProjectRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import se.lordevik.entities.ProjectChecklist

/**
 * One item of a project checklist, edited input by input and saved back into the checklist.
 */
class ChecklistViewModel(
    errorReporter: ErrorReporter,
    savedStateHandle: SavedStateHandle,
    val dataSource: ProjectRepository,
) : ViewModel() {
    val errorLogger: ErrorLogger = errorReporter

    // Throws if the navigation arguments lack any of the three.
    val arguments = ChecklistItemArgs.Arguments(
        savedStateHandle.get<String>("projectId")!!,
        savedStateHandle.get<String>("checklistId")!!,
        savedStateHandle.get<Int>("checklistItem")!!,
    )

    val state = MutableStateFlow(ChecklistViewState())

    // The checklist as last loaded; the edited inputs are written into a copy of it on save.
    var checklist: ProjectChecklist? = null

    // Edited input values by their index in the item; they win over the loaded values.
    val inputs = mutableMapOf<Int, String>()

    init {
        viewModelScope.launch { LoadChecklistLambda(this@ChecklistViewModel, errorLogger)() }
    }

    fun setInput(key: Int, value: String) {
        inputs[key] = value
        val item = checklist?.checklistItems?.getOrNull(arguments.checklistItem) ?: return
        state.value = reduce(state.value, ChecklistPair.Item(item))
    }

    /**
     * A locked checklist is shown without the save action.
     */
    fun reduce(oldState: ChecklistViewState, change: ChecklistPair): ChecklistViewState = when (change) {
        is ChecklistPair.Item -> oldState.copy(
            resource = Resource.Success(
                UiState(
                    item = ChecklistItemViewData(
                        name = "${change.item.name}",
                        text = "${change.item.text}",
                        inputComponents = change.item.inputComponents?.mapIndexed { index, comp ->
                            FormInput.create("${comp.type}", "${comp.label}", "${comp.hint}", inputs[index] ?: comp.input ?: "", comp.required ?: true)
                        } ?: listOf()
                    ),
                    showSave = checklist?.locked != true,
                )
            )
        )
    }

    suspend fun saveChecklist(checklist: ProjectChecklist) {
        ActionLogger.logResource(dataSource.updateChecklist(arguments.projectId, checklist), errorLogger)
    }
}
