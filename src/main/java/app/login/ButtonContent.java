/*
 * Composable content lambda that ScaffoldContent creates for a slot. It remembers a
 * CallbackForwarder around onClick and passes it, with the icon lambda from ComposableSingletons,
 * to l3_2.a.
 */
package app.login;

import V.l3_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final Function0<Unit> onClick;

    public ButtonContent(Function0<Unit> onClickFn) {
        this.onClick = onClickFn;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // When the low two bits are 2 and the composer is skipping, nothing is emitted; any other
        // combination draws the button.
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.M(1762187288);
            Function0<Unit> function0 = this.onClick;
            boolean changed = composer.L(function0);
            Object value = composer.rememberedValue();
            // The forwarder is replaced only when L returns true for onClick or the slot holds
            // Composer.a_2.a, which keeps the handler stable across recompositions.
            if (changed || value == Composer.a_2.a) {
                value = new CallbackForwarder(function0);
                composer.updateRememberedValue(value);
            }
            Function0 clickHandler = (Function0) value;
            composer.D();
            l3_2.a(clickHandler, null, false, null, null, (Function2) ComposableSingletons.INSTANCE.getIconLambda(), composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
