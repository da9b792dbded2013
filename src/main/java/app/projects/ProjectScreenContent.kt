/*
 * Holds the loaded project state, visibility flags, pager items, the three resource-wrapped lists
 * and the callbacks, and Content forwards them to ProjectScreen.ProjectContent. Whether the photo,
 * event and member sections show is fixed at construction by the three show flags. canEdit comes
 * from the caller and is not derived from the permissions here.
 */
package app.projects

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.firestore.RolesWithData
import app.onboarding.ui.OnboardingPagerContent
import kotlinx.collections.immutable.PersistentList
import app.resource.Resource

class ProjectScreenContent(
    private val state: ProjectViewLoadedData,
    private val canEdit: Boolean,
    private val onBack: () -> Unit,
    private val onOpenChecklist: () -> Unit,
    private val showPhotos: Boolean,
    private val showEvents: Boolean,
    private val showMembers: Boolean,
    private val items: PersistentList<OnboardingPagerContent>,
    private val photos: Resource<PersistentList<ListPhotoCompact>>,
    private val events: Resource<PersistentList<ProjectEventCompactViewData>>,
    private val checklist: Resource<RolesWithData<PersistentList<ProjectChecklistViewData>>>,
    private val onRefresh: () -> Unit
) {
    @Composable
    fun Content(padding: PaddingValues) {
        // The separate project argument is always null from this path, and the loaded project
        // reaches the screen inside state.
        ProjectScreen.ProjectContent(
            state = state,
            canEdit = canEdit,
            onBack = onBack,
            onOpenChecklist = onOpenChecklist,
            showPhotos = showPhotos,
            showEvents = showEvents,
            showMembers = showMembers,
            items = items,
            photos = photos,
            events = events,
            checklist = checklist,
            project = null,
            onRefresh = onRefresh
        )
    }
}
