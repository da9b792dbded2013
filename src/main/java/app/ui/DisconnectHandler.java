package app.ui;

import C2.T_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each invocation calls the navigator's p() and returns Unit.
 */
public final class DisconnectHandler implements Function0 {
    public final T_2 navigator;

    public DisconnectHandler(T_2 navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        this.navigator.p();
        return Unit.INSTANCE;
    }
}
