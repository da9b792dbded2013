package app.detail

/**
 * Loading has no data; Done carries the finished ChecklistPair.
 */
sealed class LoadState {

    data object Loading: LoadState()

    data class Done(val data: ChecklistPair) : LoadState()
}
