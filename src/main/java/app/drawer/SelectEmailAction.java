/*
 * Zero-argument action that hands ProjectsRoute.route to a one-argument callback on each call and
 * returns Unit.
 */
package app.drawer;

import app.checklist.args.ProjectsRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectEmailAction implements Function0 {
    public final Function1 onAction;

    public SelectEmailAction(Function1 function1) {
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The static field is read at each call, not at construction, so a later change to it is
        // picked up.
        String str = ProjectsRoute.route;
        this.onAction.invoke(str);
        return Unit.INSTANCE;
    }
}
