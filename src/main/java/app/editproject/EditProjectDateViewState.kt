/*
 * State holding the dates as a Resource, empty by default, plus a newDateSaved flag that defaults
 * to false.
 */
package app.editproject

import app.resource.Resource

data class EditProjectDateViewState(
    val projectName: Resource<StartEndDates> = Resource.Empty(),
    val newDateSaved: Boolean = false
)
