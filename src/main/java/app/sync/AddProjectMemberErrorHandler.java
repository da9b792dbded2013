/*
 * Reports a failed project member add: the fixed message and the received Throwable go to the
 * repository's errorReporter, and Unit is returned.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddProjectMemberErrorHandler implements Function1 {
    public final ProjectRepository repository;

    public AddProjectMemberErrorHandler(ProjectRepository projectRepository) {
        this.repository = projectRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-Throwable argument fails this cast.
        Throwable th = (Throwable) obj;
        this.repository.errorReporter.report("Could not add project member", th);
        return Unit.INSTANCE;
    }
}
