/*
 * Sends a failed checklist creation to the repository's error reporter with a fixed message.
 */
package app.sync

class ChecklistCreateErrorHandler(val repository: ProjectRepository): Function1<Throwable, kotlin.Unit> {

    override fun invoke(throwable: Throwable) {
        repository.errorReporter.report("Could not create checklist", throwable)
    }

}
