/*
 * Two-argument lambda that calls LoginScreenKt.LoginScreen again with the captured view model,
 * click callback and flags, passing along the composer it receives.
 */
package app.login;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingContent implements Function2 {
    public final LoginViewModel state;
    public final Function0 onClick;
    public final int changedFlags;

    public DelegatingContent(LoginViewModel state, Function0 onClick, int changedFlags) {
        this.state = state;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The incoming int is ignored; the stored flags get their lowest bit set first, so 0
        // becomes 1.
        int i = Y.j_2.d(this.changedFlags | 1);
        LoginScreenKt.LoginScreen(this.state, this.onClick, composer, i);
        return Unit.INSTANCE;
    }
}
