/*
 * Runs the supplied onClick when one was given and otherwise calls clear() on the SavedStateStore,
 * so a null onClick still gives the click an effect; fallback must be non-null whenever onClick is
 * null.
 */
package app.drawer;

import app.ui.SavedStateStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FallbackClickAction implements Function0 {
    public final Function0 onClick;
    public final SavedStateStore fallback;

    public FallbackClickAction(Function0 onClick, SavedStateStore fallback) {
        this.onClick = onClick;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.onClick;
        if (action != null) {
            action.invoke();
        } else {
            this.fallback.clear();
        }
        return Unit.INSTANCE;
    }
}
