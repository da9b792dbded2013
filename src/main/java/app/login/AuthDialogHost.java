/*
 * Captures the view model, dismiss callback, modifier and flags of a ResetPasswordScreen call.
 * When invoked with a Composer, it calls ResetPasswordScreenKt.ResetPasswordScreen again with
 * them. The incoming Number is unboxed and ignored; only the stored changedFlags feed the call.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthDialogHost implements Function2 {
    public final PasswordResetViewModel state;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final int changedFlags;

    public AuthDialogHost(PasswordResetViewModel state, Function0 onDismiss, Modifier modifier, int changedFlags) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        // The lowest bit of changedFlags is forced on before Y.j_2.d, so 0 becomes 1 and 6 becomes
        // 7.
        ResetPasswordScreenKt.ResetPasswordScreen(this.state, this.onDismiss, this.modifier, composer, Y.j_2.d(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
