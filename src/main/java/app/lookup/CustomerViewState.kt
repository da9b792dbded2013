/*
 * Screen state: a title and the customer resource, which starts Empty.
 */
package app.lookup

import app.resource.Resource

data class CustomerViewState(
    val title: String? = "",
    val customerData: Resource<CustomerData> = Resource.Empty(),
)
