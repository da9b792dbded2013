/*
 * Pairs a Company with a Coworker as one immutable value.
 */
package app.sync

import se.lordevik.entities.Company
import se.lordevik.entities.Coworker

data class CompanyCoworker(val company: Company, val coworker: Coworker)
