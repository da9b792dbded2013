/*
 * Action that does nothing and returns Unit, for places that require a callback.
 */
package app.account;

import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
