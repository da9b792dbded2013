package app.images.ui

/**
 * Hands a failed image delete to the view model's crash reporter.
 */
class DeleteImageCallback(private val viewModel: PhotoDetailViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.crashReporter.logException(throwable)
    }
}
