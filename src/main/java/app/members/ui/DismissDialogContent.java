/*
 * Composable content lambda that draws a text button labelled by ButtonLambdas.labelLambda. Its
 * click runs a DismissStateAction, which sets the shared visibility state to false.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.layout.overlay.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DismissDialogContent implements Function2 {

    public final MutableState<Boolean> visibleState;


    public DismissDialogContent(MutableState<Boolean> visibleState) {
        this.visibleState = visibleState;
    }


    @Override
    public final Object invoke(final Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        if ((changed & 3) == 2 && composer.s()) {
            composer.y();
        } else {
            composer.M(1579956651);
            // Create the dismiss callback only once
            Object cached = composer.f();
            // A new DismissStateAction is built only when the value read back equals
            // Composer.a_2.a, and no captured input is compared first. IconButtonContent and
            // SubmitButtonContent also rebuild their actions when their inputs change.
            if (cached == Composer.a_2.a) {
                cached = new DismissStateAction(this.visibleState);
                composer.E(cached);
            }
            Function0 onDismiss = (Function0) cached;
            composer.D();
            Button.textButton(
                    onDismiss, null, false, null, null, null, null, null, null,
                    (Function3) ButtonLambdas.labelLambda,
                    composer, 805306374, 510);
        }
        return Unit.INSTANCE;
    }
}
