/*
 * The three screens render can return: captured images, project details with checkboxes, or the
 * final overview.
 */
package app.checklist5

import android.net.Uri
import kotlinx.collections.immutable.PersistentList

sealed class DetailsState {
    data class Camera(val listOfImages: PersistentList<Uri>) : DetailsState()
    data class Details(val projectAndCheckboxes: ProjectAndCheckboxes?) : DetailsState()
    data class Overview(val overview: OverViewData) : DetailsState()
}
