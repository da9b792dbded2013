/*
 * Single-field screen state; email starts as Loading until the view model supplies a value.
 */
package account.email

import app.resource.Resource

data class AddEmailViewState(
    val email: Resource<String> = Resource.Loading()
)
