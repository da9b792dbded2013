/*
 * Holds the company screen title, which starts as an empty resource.
 */
package app.company

import app.resource.Resource

data class CompanyFragmentViewState(
    val title: Resource<String> = Resource.Empty(),
)
