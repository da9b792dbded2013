/*
 * Writes one typed value into an input component of the view model's checklist and then saves the
 * whole checklist in a coroutine, but only when the user may create checklists.
 */
package app.checklist4

import androidx.lifecycle.viewModelScope
import app.resource.Resource
import kotlinx.coroutines.launch
import se.lordevik.entities.ChecklistItem
import se.lordevik.entities.InputComponents
import se.lordevik.entities.ProjectChecklist

public class ChecklistInputUpdater(
  private val state: Resource<ChecklistViewData>,
  private val viewModel: ChecklistViewModel,
) : Function3<Int, Int, String, Unit> {
  override operator fun invoke(
    itemIndex: Int,
    inputIndex: Int,
    input: String,
  ) {
    // Precondition: state must be Resource.Success, otherwise this cast throws.
    val orig: ChecklistViewData =
        (state as Resource.Success<ChecklistViewData>).value
    if (orig.perms.canCreateChecklist) {
      val list: ProjectChecklist =
          viewModel.checklist!!
      val item: ChecklistItem? =
          list.checklistItems?.get(itemIndex)
      // A missing item or component skips the write, yet the save below still launches.
      val components: InputComponents? =
          item?.inputComponents?.get(inputIndex)
      components?.input = input
      viewModel.viewModelScope.launch(block = SaveChecklistLambda(viewModel, list))
    }
  }
}
