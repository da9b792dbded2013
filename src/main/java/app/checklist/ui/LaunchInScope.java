/*
 * Zero-argument action that builds a DeleteChecklistEffect from the view model and completion
 * callback and hands it, with the stored scope, to h_2.c.
 */
package app.checklist.ui;

import D9.f_2;

import continuation.K_2;
import continuation.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchInScope implements Function0 {
    public final K_2 scope;
    public final ProjectEditChecklistViewModel viewModel;
    public final Function0 onDone;

    public LaunchInScope(f_2 coroutineScope, ProjectEditChecklistViewModel projectEditChecklistViewModel, Function0 function0) {
        this.scope = coroutineScope;
        this.viewModel = projectEditChecklistViewModel;
        this.onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DeleteChecklistEffect effect = new DeleteChecklistEffect(this.viewModel, this.onDone, null);
        // A fresh effect is built on every invocation, so repeated calls each hand over a separate
        // one.
        h_2.c(this.scope, null, null, effect, 3);
        return Unit.INSTANCE;
    }
}
