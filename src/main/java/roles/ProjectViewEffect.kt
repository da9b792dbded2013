package roles

import app.members.RolesViewData

/**
 * What the roles loading reports to [ProjectViewModel.reduce]: the loaded roles, or that they
 * could not be found.
 */
sealed class ProjectViewEffect {
    class ChecklistStateResult(val viewData: RolesViewData) : ProjectViewEffect()

    object RolesNotFound : ProjectViewEffect()
}
