package app.checklist5

/**
 * The steps of a report: taking photos, filling in the details, then the overview.
 */
sealed class LoadState {
    data object Camera : LoadState()
    data object Details : LoadState()
    data object Overview : LoadState()
}
