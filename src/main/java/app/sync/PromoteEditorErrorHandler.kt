/*
 * Reports a failed promotion to editor to the repository's error reporter.
 */
package app.sync

class PromoteEditorErrorHandler(private val host: ProjectRepository) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        host.errorReporter.report("Could not promote to editor", throwable)
    }
}
