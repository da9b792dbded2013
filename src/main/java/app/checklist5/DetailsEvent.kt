/*
 * Lists the user actions the details screen sends as a Flow into DetailsViewModel.render, which
 * hands them to its collector along with the shared screen states.
 */
package app.checklist5

import android.net.Uri
import se.lordevik.entities.ProjectMember

sealed interface DetailsEvent {
    data class SavePhoto(val image: Uri?) : DetailsEvent

    data object UploadPhoto : DetailsEvent

    /**
     * The step carries the LoadState that render switches on.
     */
    data class Next(val step: LoadState) : DetailsEvent

    data object CompleteReport : DetailsEvent

    data class DeletePhoto(val image: Uri) : DetailsEvent

    data class SaveSummary(val summary: String) : DetailsEvent

    data class ShowDetails(val member: ProjectMember, val isChecked: Boolean) : DetailsEvent

    data class ShowTasks(val checklistId: String) : DetailsEvent

    data class OnChecked(val checkboxItem: CheckboxItem, val isChecked: Boolean) : DetailsEvent

    data class SetDate(val date: Long) : DetailsEvent
}
