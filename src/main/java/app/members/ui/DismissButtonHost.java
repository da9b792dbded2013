/*
 * Composable content that draws a Button2 button with ButtonLambdas.infoLambda as its content; a
 * click calls the stored dismiss callback. The DismissThunk click handler is kept in the
 * composer's remembered slot, so the same instance is reused across recompositions.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;

import app.layout.overlay.Button2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DismissButtonHost implements Function2 {
    public final Function0<Unit> onDismiss;

    public DismissButtonHost(Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // A changed mask whose low two bits are 2, together with a composer that allows skipping,
        // keeps the earlier output and draws nothing new.
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.M(-256276978);
            Function0 onDismiss = this.onDismiss;
            boolean changed = composer.L(onDismiss);
            // Reuse the remembered click handler unless the callback changed.
            Object clickHandler = composer.rememberedValue();
            // An empty slot means nothing has been remembered yet, as on first composition, so a
            // handler is created in that case too.
            if (changed || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new DismissThunk(onDismiss);
                composer.updateRememberedValue(clickHandler);
            }

            composer.D();
            Button2.button((Function0) clickHandler, null, false, null, null, (Function2) ButtonLambdas.infoLambda, composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
