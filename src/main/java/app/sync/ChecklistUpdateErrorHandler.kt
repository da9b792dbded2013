/*
 * Sends a failed checklist update to the repository's error reporter with a fixed message.
 */
package app.sync

class ChecklistUpdateErrorHandler(val repository: ProjectRepository): Function1<Throwable, kotlin.Unit> {

    override fun invoke(throwable: Throwable) {
        repository.errorReporter.report("Could not update checklist", throwable)
    }

}
