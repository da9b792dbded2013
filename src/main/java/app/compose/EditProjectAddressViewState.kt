/*
 * Screen state: the project's address as a resource, and whether saving has finished.
 */
package app.compose

import se.lordevik.entities.PlaceComponents
import app.resource.Resource

data class EditProjectAddressViewState(
    val projectName: Resource<PlaceComponents> = Resource.Empty(),
    val newAddressSaved: Boolean = false
)
