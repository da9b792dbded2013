package app.company.edit;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import se.lordevik.entities.Company;

import continuation.K_2;

public final class LaunchCompanyRetryAction implements Function0 {
    /**
     * Declared as K_2 but assigned from a D9.f_2 parameter and cast back to D9.f_2 when launching.
     */
    public final K_2 scope;
    public final EditCompanyViewModel owner;
    public final Company company;
    public final Function0 onDone;
    public final MutableState state;

    @Override
    public final Object invoke() {
        // Same launch as LaunchCompanyAction: an identical ProjectViewEffect with the same
        // captured values.
        x9.h_2.c(
                (D9.f_2) scope, null, null,
                        new ProjectViewEffect(
                                owner, company, onDone, state, null
                        ), 3
        );
        return Unit.INSTANCE;
    }

    public LaunchCompanyRetryAction(
            D9.f_2 scope, EditCompanyViewModel owner,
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
