package app.licenses

/**
 * Defaults to Loading, so the screen shows its loading text until data arrives.
 */
data class OssViewState(
    val loadingState: Resource<List<ViewData>> = Resource.Loading()
)
