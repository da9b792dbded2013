/*
 * Holds the screen's companies resource, which starts as Loading.
 */
package app.companies

import app.resource.Resource
import se.lordevik.entities.Company

data class CompanyListViewState(
    val companies: Resource<Collection<Company>> = Resource.Loading()
)
