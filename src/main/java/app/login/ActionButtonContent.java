/*
 * Composable content lambda: unless the composer can skip it, it remembers a CallbackRunnerF
 * around onClick and passes it, with the getTextSix content from ComposableSingletons2, to
 * V.W_2.a. Each invocation returns Unit.
 */
package app.login;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionButtonContent implements Function2 {
    public final Function0<Unit> onClick;

    public ActionButtonContent(Function0<Unit> onActionClick) {
        this.onClick = onActionClick;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Skipping needs both conditions: the low two bits of the int must equal 2 (6 & 3 = 2
        // qualifies, 3 & 3 = 3 does not) and the composer must report skipping.
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.M(130236174);
            Function0<Unit> function0 = this.onClick;
            boolean changed = composer.L(function0);
            Object value = composer.rememberedValue();
            // The wrapper is rebuilt only when L returns true or the remembered slot holds
            // Composer.a_2.a, so recompositions otherwise reuse one instance.
            if (changed || value == Composer.a_2.a) {
                value = new CallbackRunnerF(function0);
                composer.updateRememberedValue(value);
            }
            Function0 clickAction = (Function0) value;
            composer.D();
            V.W_2.a(clickAction, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons2.INSTANCE.getTextSix(), composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
