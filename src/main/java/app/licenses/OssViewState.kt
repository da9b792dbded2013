/*
 * Screen state; loadingState starts as Loading until a result replaces it.
 */
package app.licenses

import app.resource.Resource

data class OssViewState(
    val loadingState: Resource<List<ViewData>> = Resource.Loading()
)
