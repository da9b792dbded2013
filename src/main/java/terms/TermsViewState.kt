/*
 * Immutable holder of the terms resource state that the screen renders.
 */
package terms

import app.resource.Resource

data class TermsViewState(
    val photos: Resource<String>
)
