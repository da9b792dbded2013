/*
 * Screen state; companies stay an empty resource until loading emits data.
 */
package app.customers

import app.resource.Resource
import se.lordevik.entities.Customer

data class CustomerListViewState(
    val companies: Resource<Collection<Customer>> = Resource.Empty()
)
