/*
 * Holds the arguments of one SignInComposables.SignInContent call and repeats the call when
 * invoked with a composer. The LoginViewModel2 state, both callbacks and the modifier are passed
 * on unchanged.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.login.LoginViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemRowWrapper implements Function2 {
    public final LoginViewModel2 state;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;
    public final int changed;

    public ItemRowWrapper(LoginViewModel2 state, Function0 onClick, Function0 onLongClick, Modifier modifier,
            int changed) {
        this.state = state;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updateChangedFlags = Y.j_2.d(changed | 1);
        Function0 onLongClick = this.onLongClick;
        Modifier modifier = this.modifier;
        SignInComposables.SignInContent(state, onClick, onLongClick, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
