/*
 * Zero-argument action that, on each invoke, builds a new AddEmailScreenKt.LinkEmailCoroutine from
 * the view model, the onLinked callback and the two MutableState holders, then passes it with the
 * stored scope to x9.h_2.c. The scope and both states are shared by every invocation, so repeated
 * calls each hand over a separate coroutine object that works on the same states.
 */
package account.email;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import continuation.K_2;

public final class LaunchScopeAction implements Function0 {
    public final K_2 scope;
    public final AddEmailViewModel viewModel;
    public final Function0 onLinked;
    public final MutableState emailState;
    public final MutableState linkingState;

    public LaunchScopeAction(D9.f_2 scope, AddEmailViewModel viewModel, Function0 onLinked, MutableState emailState, MutableState linkingState) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.onLinked = onLinked;
        this.emailState = emailState;
        this.linkingState = linkingState;
    }

    @Override
    public final Object invoke() {
        MutableState emailState = this.emailState;
        MutableState linkingState = this.linkingState;
        AddEmailViewModel viewModel = this.viewModel;
        Function0 onLinked = this.onLinked;
        AddEmailScreenKt.LinkEmailCoroutine linkEmailCoroutine = new AddEmailScreenKt.LinkEmailCoroutine(viewModel, onLinked, emailState, linkingState, null);
        x9.h_2.c(this.scope, null, null, linkEmailCoroutine, 3);
        return Unit.INSTANCE;
    }
}
