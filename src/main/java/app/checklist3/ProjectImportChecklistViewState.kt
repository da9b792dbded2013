/*
 * Screen state wrapping the checklist load Resource; the no-argument constructor starts it as
 * Empty.
 */
package app.checklist3

import app.resource.Resource

data class ProjectImportChecklistViewState(
    val checklistState: Resource<ProjectImportChecklistViewData>
) {
  constructor() : this(Resource.Empty())
}
