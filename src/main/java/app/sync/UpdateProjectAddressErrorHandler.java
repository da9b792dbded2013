/*
 * Reports a failed project address update: the fixed message and the received Throwable go to the
 * repository's errorReporter, and Unit is returned.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateProjectAddressErrorHandler implements Function1 {
    public final ProjectRepository repository;

    public UpdateProjectAddressErrorHandler(ProjectRepository projectRepository) {
        this.repository = projectRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-Throwable argument fails this cast.
        Throwable th = (Throwable) obj;
        this.repository.errorReporter.report("Could not update project address", th);
        return Unit.INSTANCE;
    }
}
