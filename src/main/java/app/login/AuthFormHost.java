/*
 * Captures the value-change callback, form state, modifier, submit callback and flags of a
 * ResetPasswordForm call. When invoked with a Composer, it calls
 * ResetPasswordScreenKt.ResetPasswordForm again with them. The Number passed in is unboxed and
 * then dropped.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthFormHost implements Function2 {
    public final Function1 onValueChange;
    public final ResetPasswordState state;
    public final Modifier modifier;
    public final Function0 onSubmit;
    public final int changedFlags;

    public AuthFormHost(Function1 onValueChange, ResetPasswordState state, Modifier modifier, Function0 onSubmit, int changedFlags) {
        this.onValueChange = onValueChange;
        this.state = state;
        this.modifier = modifier;
        this.onSubmit = onSubmit;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        // The Composer goes after onSubmit here, matching ResetPasswordForm's parameter order.
        // changedFlags | 1 turns, for example, 2 into 3 before Y.j_2.d.
        ResetPasswordScreenKt.ResetPasswordForm(this.onValueChange, this.state, this.modifier, this.onSubmit, composer, Y.j_2.d(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
