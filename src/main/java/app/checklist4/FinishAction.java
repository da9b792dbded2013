package app.checklist4;

import paging.CredentialsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishAction implements Function0 {

    public final Function0 onDismiss;

    public final   CredentialsStore state;

public FinishAction(final Function0 i, final  CredentialsStore j) {
    super();
    onDismiss = i;
    state = j;
}

@Override
public Object invoke() {
    // onDismiss runs first; the store is then hidden and set to page 5, in that order.
    onDismiss.invoke();
    state.setVisible(false);
    state.setPage(5);
    return Unit.INSTANCE;
}
}
