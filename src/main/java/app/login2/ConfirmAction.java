/*
 * Handles a submit action. It clears the remembered flag on the credentials store, marks the
 * attempt in attemptedState, and passes the current text to onSubmit only when submission is
 * allowed. The three MutableState objects are shared with whoever built this action, so writes
 * made here are visible through those same objects.
 */
package app.login2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.auth.CredentialsStore;

public final class ConfirmAction implements Function0 {
    public final CredentialsStore credentialsStore;

    public final boolean submitEnabled;

    public final boolean busy;

    public final Function1 onSubmit;

    public final MutableState attemptedState;

    public final MutableState validState;

    public final MutableState textState;

    public ConfirmAction(CredentialsStore credentialsStore, boolean submitEnabled, boolean busy, Function1 onSubmit, MutableState attemptedState, MutableState validState, MutableState textState) {
        this.credentialsStore = credentialsStore;
        this.submitEnabled = submitEnabled;
        this.busy = busy;
        this.onSubmit = onSubmit;
        this.attemptedState = attemptedState;
        this.validState = validState;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        // This runs before the gate check, so the remembered flag is cleared even when nothing is
        // submitted.
        this.credentialsStore.setRemembered(false);
        Boolean attempted = Boolean.TRUE;
        this.attemptedState.setValue(attempted);
        // All three conditions must hold: submitEnabled is true, validState holds TRUE and busy is
        // false. For example, if validState holds FALSE, onSubmit is skipped but attemptedState is
        // still TRUE. submitEnabled and busy are fixed at construction, and validState must hold a
        // non-null Boolean.
        if (this.submitEnabled && ((Boolean) this.validState.getValue()).booleanValue() && !this.busy) {
            String text = (String) this.textState.getValue();
            this.onSubmit.invoke(text);
        }

        return Unit.INSTANCE;
    }
}
