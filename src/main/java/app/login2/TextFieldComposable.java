/*
 * Calls AuthFormsKt.EmailField with the value, enabled flag, callbacks, credentials store and
 * modifier captured at construction, plus the composer passed to invoke. The stored changed mask
 * has its low bit set and is passed through ChangedFlagsUtil.changedFlags before the call. The
 * constructor takes value first, matching the order of EmailField's arguments, although the fields
 * are declared in another order.
 */
package app.login2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.auth.CredentialsStore;

import app.runtime.ChangedFlagsUtil;

public final class TextFieldComposable implements Function2 {
    public final boolean enabled;

    public final Function1 onValueChange;

    public final CredentialsStore credentialsStore;

    public final Modifier modifier;

    public final Function1 onSubmit;

    public final int changed;

    public final String value;

    public TextFieldComposable(String value, boolean enabled, Function1 onValueChange, CredentialsStore credentialsStore, Modifier modifier, Function1 onSubmit, int changed) {
        this.value = value;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.credentialsStore = credentialsStore;
        this.modifier = modifier;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        // composerArg must be a Composer; any other type throws ClassCastException here.
        Composer composer = (Composer)composerArg;
        ((Number) flags).intValue();
        String value = this.value;
        boolean enabled = this.enabled;
        Function1 onValueChange = this.onValueChange;
        CredentialsStore credentialsStore = this.credentialsStore;
        Modifier modifier = this.modifier;
        Function1 onSubmit = this.onSubmit;
        int changed = this.changed;
        // Setting bit 0 turns an even mask such as 4 into 5 and leaves 5 as 5, before changedFlags
        // transforms it.
        changed = ChangedFlagsUtil.changedFlags(changed | 1);
        // credentialsStore goes to EmailField as given; this class never reads or changes it.
        AuthFormsKt.EmailField(value, enabled, onValueChange, credentialsStore, modifier, onSubmit, composer, changed);
        return Unit.INSTANCE;
    }
}
