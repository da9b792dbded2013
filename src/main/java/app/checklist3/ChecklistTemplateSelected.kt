/*
 * Turns a template choice into work on the given scope: each invocation passes the view model, the
 * chosen template and both callbacks to a new ImportChecklistCoroutine handed to c.
 */
package app.checklist3

import app.importstatus.ImportStatus
import continuation.K_2
import continuation.c

class ChecklistTemplateSelected(
    scope: D9.f_2,
    private val viewModel: ProjectImportViewModel,
    private val onSuccess: (ImportStatus, String) -> Unit,
    private val onDismiss: () -> Unit
) : (ChecklistTemplate) -> Unit {
  private val scope: K_2 = scope

  override fun invoke(checklistTemplate: ChecklistTemplate) {
    scope.c(block = ImportChecklistCoroutine(viewModel, checklistTemplate, onSuccess, onDismiss))
  }
}
