package app.drawer;

import app.checklist.args.ZalreLorRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectSupportAction implements Function0 {
    public final Function1 onAction;

    public SelectSupportAction(Function1 function1) {
        this.onAction = function1;
    }

    /**
     * Hands ZalreLorRoute.route, read at call time, to the callback and returns Unit.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = ZalreLorRoute.route;
        this.onAction.invoke(str);
        return Unit.INSTANCE;
    }
}
