/*
 * Holds the screen's project-name resource and the flag that triggers navigation back.
 */
package editprojectname

import app.resource.Resource

data class EditProjectNameViewState(
    val projectName: Resource<String> = Resource.Empty(),
    val newNameSaved: Boolean = false,
)
