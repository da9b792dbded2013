/*
 * Captures the confirm and cancel callbacks, view model and flags of a LinkAccountRoute call. When
 * invoked with a Composer, it calls LinkAccountScreenKt.LinkAccountRoute again with them; the
 * incoming Number is read and ignored.
 */
package app.login;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthScreenHost implements Function2 {
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final SignInViewModel uiState;
    public final int changedFlags;

    public AuthScreenHost(Function0 onConfirm, Function0 onCancel, SignInViewModel uiState, int changedFlags) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.uiState = uiState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        // The lowest bit is set before Y.j_2.d, so a stored 8 is passed on as 9.
        LinkAccountScreenKt.LinkAccountRoute(this.onConfirm, this.onCancel, this.uiState, composer, Y.j_2.d(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
