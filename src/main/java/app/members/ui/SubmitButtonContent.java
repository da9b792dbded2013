/*
 * Composable content lambda that renders a filled button labelled by ButtonLambdas.deleteLambda.
 * Its click is a SubmitAction kept between passes, which hides the sheet, clears the visibility
 * state and submits the captured value.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.credentials.CredentialsStore;
import app.layout.overlay.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SubmitButtonContent implements Function2 {

    public final CredentialsStore sheet;
    public final Function1<String, Unit> onSubmit;
    public final String value;
    public final MutableState<Boolean> visibleState;


    public SubmitButtonContent(CredentialsStore sheet, Function1<? super String, Unit> onSubmit, String value, MutableState<Boolean> visibleState) {
        this.sheet = sheet;
        // onSubmit arrives with a wildcard type and is narrowed by an unchecked cast. It is only
        // ever invoked with the String value, so the narrowed type matches how it is used.
        this.onSubmit = (Function1<String, Unit>) onSubmit;
        this.value = value;
        this.visibleState = visibleState;
    }


    @Override
    public final Object invoke(final Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        if ((changed & 3) == 2 && composer.s()) {
            composer.y();
        } else {
            composer.M(1579945996);
            CredentialsStore credentialsStore = this.sheet;
            boolean l1 = composer.l(credentialsStore);
            Function1<String, Unit> function1 = this.onSubmit;
            boolean l2 = composer.L(function1);
            String str = this.value;
            boolean l3 = composer.L(str);
            // Reuse the remembered callback unless one of its inputs changed
            Object cached = composer.f();
            // l1, l2 and l3 come from the sheet, onSubmit and value in that order. A new
            // SubmitAction replaces the stored one when any of them is true or the cached value
            // equals Composer.a_2.a. visibleState takes no part in this check, so a reused action
            // keeps the state object it captured when it was built.
            if (l1 | l2 | l3 || cached == Composer.a_2.a) {
                cached = new SubmitAction(credentialsStore, function1, str, this.visibleState);
                composer.E(cached);
            }
            Function0 onClick = (Function0) cached;
            composer.D();
            Button.filledButton(onClick, null, false,
                    null, null, null, null, null, null, (Function3) ButtonLambdas.deleteLambda,
                    composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
