/*
 * Holds the arguments of a BackTopBar call; when invoked with a Composer it calls
 * ResetPasswordScreenKt.BackTopBar again with the stored modifier and onClick. The second argument
 * is unboxed as a Number, but its value is discarded.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthButtonHost implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changedFlags;

    public AuthButtonHost(int changedFlags, Modifier modifier, Function0 onClick) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        // changedFlags | 1 forces the lowest bit on before the value goes to Y.j_2.d. For example,
        // 4 becomes 5 and 5 stays 5.
        ResetPasswordScreenKt.BackTopBar(Y.j_2.d(this.changedFlags | 1), composer, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }
}
