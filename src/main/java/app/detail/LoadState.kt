package app.detail

/**
 * Loading has no data; Done carries the finished ProjectAndImage.
 */
sealed class LoadState {

    data object Loading: LoadState()

    data class Done(val data: ProjectAndImage) : LoadState()
}
