package checklist

import app.resource.Resource

/**
 * Empty until the checklist item is loaded.
 */
data class ChecklistViewState(
    val resource: Resource<UiState> = Resource.Empty(),
)
