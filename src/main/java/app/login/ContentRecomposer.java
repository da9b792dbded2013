/*
 * Two-argument lambda that calls SignUpScreensKt.showAccountFlow again with the view model, both
 * callbacks and the modifier captured at construction. Only the composer argument is used; the
 * second argument is cast to Number and then ignored.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposer implements Function2 {
    public final SignUpViewModel state;
    public final Function0 onAction;
    public final Function0 onLongAction;
    public final Modifier modifier;
    /**
     * Flags captured once at construction and reused on every invocation.
     */
    public final int changedFlags;

    public ContentRecomposer(SignUpViewModel vmInstance, Function0 onActionFn, Function0 onLongActionFn, Modifier modifier, int changedFlags) {
        this.state = vmInstance;
        this.onAction = onActionFn;
        this.onLongAction = onLongActionFn;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The lowest bit is always set before Y.j_2.d, so 4 becomes 5 and 5 stays 5.
        int i = Y.j_2.d(this.changedFlags | 1);
        Function0 function0 = this.onLongAction;
        Modifier modifier = this.modifier;
        SignUpScreensKt.showAccountFlow(this.state, this.onAction, function0, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
