/*
 * Holds the edit screen's company load state, which starts as Empty.
 */
package app.company.edit

import app.resource.Resource
import se.lordevik.entities.Company

data class EditCompanyViewState(val company: Resource<Company> = Resource.Empty())
