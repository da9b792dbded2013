/*
 * Action that does nothing and returns Unit; callers can share the single INSTANCE.
 */
package app.checklist4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public static final EmptyAction INSTANCE = new EmptyAction();
}
