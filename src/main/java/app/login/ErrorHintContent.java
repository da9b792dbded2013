/*
 * Draws one text line, taken from P0.d_2.b, only when hidden is false and the held Boolean state
 * is false; otherwise it draws nothing.
 */
package app.login;

import V.D6_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorHintContent implements Function2 {
    public final boolean hidden;
    /**
     * Read on every drawing pass, so setting it to true removes the text on the next pass.
     */
    public final MutableState<Boolean> state;

    public ErrorHintContent(MutableState state, boolean hidden) {
        this.hidden = hidden;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) flagsObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (!this.hidden && !this.state.getValue().booleanValue()) {
            D6_2.b(P0.d_2.b(composer, 2131886615), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
