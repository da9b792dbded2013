/*
 * Behaves like LaunchCompanyAction: each invoke launches a new coroutine in the captured scope
 * running a new ProjectViewEffect built from the same captured values, and returns Unit.INSTANCE
 * at once.
 */
package app.company.edit;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import se.lordevik.entities.Company;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchCompanyRetryAction implements Function0 {
    public final CoroutineScope scope;
    public final EditCompanyViewModel owner;
    public final Company company;
    public final Function0 onDone;
    public final MutableState state;

    @Override
    public final Object invoke() {
        // Each call builds its own ProjectViewEffect, so repeated invocations start separate
        // effects that may overlap in the scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new ProjectViewEffect(owner, company, onDone, state).run(c));
        return Unit.INSTANCE;
    }

    public LaunchCompanyRetryAction(
            CoroutineScope scope, EditCompanyViewModel owner,
            Company company, Function0 onDone, MutableState state
    ) {
        super();
        this.scope = scope;
        this.owner = owner;
        this.company = company;
        this.onDone = onDone;
        this.state = state;
    }
}
