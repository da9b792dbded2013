/*
 * Composable content lambda that, unless skipped, remembers a ResetFlagAction over visibleState.
 * It passes that action, with the getOutlinedButtonLabel content from ComposableSingletons2, to
 * V.W_2.c, so the button writes false into the shared state.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DismissToggleContent implements Function2 {
    public final MutableState<Boolean> visibleState;

    public DismissToggleContent(MutableState<Boolean> visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // The content is skipped only when the low two bits equal 2 and the composer reports
        // skipping.
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.M(130242735);
            Object value = composer.rememberedValue();
            // No L check is made here: the action is created only while the slot holds
            // Composer.a_2.a, and later recompositions reuse that first instance.
            if (value == Composer.a_2.a) {
                value = new ResetFlagAction(this.visibleState);
                composer.updateRememberedValue(value);
            }
            Function0 toggleAction = (Function0) value;
            composer.D();
            V.W_2.c(toggleAction, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons2.INSTANCE.getOutlinedButtonLabel(), composer, 805306374, 510);
        }
        return Unit.INSTANCE;
    }
}
