/*
 * On each call, runs onDismiss first, then state.p(false), then state.k(5) on the held state, in
 * that order, and returns Unit.
 */
package app.checklist4;

import q0.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishAction implements Function0 {

    public final Function0 onDismiss;

    public final   k_2 state;

public FinishAction(final Function0 i, final  k_2 j) {
    super();
    onDismiss = i;
    state = j;
}

@Override
public Object invoke() {
    onDismiss.invoke();
    state.p(false);
    state.k(5);
    return Unit.INSTANCE;
}
}
