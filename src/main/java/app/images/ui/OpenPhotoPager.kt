/*
 * Click action that opens the photo pager by filling the photo's project id and photo reference
 * into the pager route template.
 */
package app.images.ui

import app.ui.SavedStateStore as Navigator
import app.projects.ListPhotoCompact

class OpenPhotoPager(
    private val navigator: Navigator,
    private val project: ListPhotoCompact
) : () -> Unit {

    override fun invoke() {
        navigator.navigate(
            "photoPager/{projectId}/{photoRef}"
                .replace("{projectId}", project.projectId)
                .replace("{photoRef}", project.photoRef)
        )
    }
}
