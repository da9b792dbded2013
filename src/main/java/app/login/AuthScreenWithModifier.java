/*
 * Captures the confirm and cancel callbacks, modifier, view model and flags of a LinkAccountScreen
 * call. When invoked with a Composer, it calls LinkAccountScreenKt.LinkAccountScreen again with
 * them, so the same arguments are replayed each time. The second argument is unboxed and
 * discarded.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthScreenWithModifier implements Function2 {
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Modifier modifier;
    public final SignInViewModel uiState;
    public final int changedFlags;

    public AuthScreenWithModifier(Function0 onConfirm, Function0 onCancel, Modifier modifier, SignInViewModel uiState, int changedFlags) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.uiState = uiState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        // Unlike AuthScreenHost, this call passes a modifier between onCancel and uiState.
        // changedFlags | 1 maps 4 to 5.
        LinkAccountScreenKt.LinkAccountScreen(this.onConfirm, this.onCancel, this.modifier, this.uiState, composer, Y.j_2.d(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
