/*
 * Composable content lambda that draws text only for a ResetPasswordState.ErrorState, passing its
 * message to D6_2.b; every other state emits nothing.
 */
package app.login;

import V.D6_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextContent implements Function2 {
    public final ResetPasswordState content;

    public TitleTextContent(ResetPasswordState resetPasswordState) {
        this.content = resetPasswordState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Skipping happens only when the low two bits are 2 and the composer reports skipping.
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ResetPasswordState resetPasswordState = this.content;
            // For an ErrorState, the third argument is field w of the V.I0_2 object consumed
            // through V.J0_2.a_5; any other state type leaves this branch empty.
            if (resetPasswordState instanceof ResetPasswordState.ErrorState) {
                D6_2.b(((ResetPasswordState.ErrorState) resetPasswordState).getMessage(), null, ((V.I0_2) composer.consume(V.J0_2.a_5)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
        }
        return Unit.INSTANCE;
    }
}
