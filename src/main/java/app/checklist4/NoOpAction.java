/*
 * Action that does nothing and returns Unit; unlike EmptyAction, it offers no shared instance.
 */
package app.checklist4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
