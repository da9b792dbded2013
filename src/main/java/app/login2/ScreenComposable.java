/*
 * Calls AuthFormsKt.AuthForm with arguments captured at construction and the composer passed to
 * invoke. Each field mirrors one AuthForm parameter and is copied to a local before the call.
 * changed and defaults are integer masks kept from the call that built this lambda; only changed
 * is altered before it is passed on.
 */
package app.login2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.runtime.ChangedFlagsUtil;

public final class ScreenComposable implements Function2 {
    public final boolean enabled;

    public final boolean loading;

    public final boolean checked;

    public final Function1 onCheckedChange;

    public final Modifier modifier;

    public final String text;

    public final Function0 onClick;

    public final Function1 onSubmit;

    public final int changed;

    public final int defaults;

    public ScreenComposable(boolean enabled, boolean loading, boolean checked, Function1 onCheckedChange, Modifier modifier, String text, Function0 onClick, Function1 onSubmit, int changed, int defaults) {
        this.enabled = enabled;
        this.loading = loading;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.onSubmit = onSubmit;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        ((Number) flags).intValue();
        boolean enabled = this.enabled;
        boolean loading = this.loading;
        boolean checked = this.checked;
        Function1 onCheckedChange = this.onCheckedChange;
        Modifier modifier = this.modifier;
        String text = this.text;
        Function0 onClick = this.onClick;
        Function1 onSubmit = this.onSubmit;
        int changed = this.changed;
        int defaults = this.defaults;
        // OR-ing with 1 sets bit 0 whatever changed held, so 6 becomes 7 and 7 stays 7;
        // ChangedFlagsUtil.changedFlags then transforms that value.
        int updatedChanged = ChangedFlagsUtil.changedFlags(changed | 1);
        // composerArg must be a Composer; any other type fails here with ClassCastException.
        Composer composer = (Composer) composerArg;
        // defaults goes through unchanged, unlike changed, so AuthForm receives the same defaults
        // mask that was captured.
        AuthFormsKt.AuthForm(enabled, loading, checked, onCheckedChange, modifier, text, onClick, onSubmit, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
