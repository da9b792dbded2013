/*
 * Zero-argument callback that pops the captured NavHostController's back stack once per
 * invocation; whether anything was popped is ignored, and Unit is always returned.
 */
package app.ui;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisconnectHandler implements Function0 {
    public final NavHostController navigator;

    public DisconnectHandler(NavHostController navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        this.navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
