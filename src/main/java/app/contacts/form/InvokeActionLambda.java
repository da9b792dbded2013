package app.contacts.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeActionLambda implements Function0 {
    public final S3.e_2 action;

    public InvokeActionLambda(S3.a_2 state) {
        this.action = state;
    }

    /**
     * Calls action.a() on every invoke; repeated calls are not filtered.
     */
    public final Object invoke() {
        this.action.a();
        return Unit.INSTANCE;
    }
}
