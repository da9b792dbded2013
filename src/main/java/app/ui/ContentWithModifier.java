/*
 * Holds a key, a modifier and a flag so that SignInComposables.Content can be called again later
 * with them. invoke sets bit 0 of the stored flag and runs it through
 * ChangedFlagsUtil.updateChangedFlags, so a stored 4 becomes 5 before the call.
 */
package app.ui;

import app.runtime.ChangedFlagsUtil;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWithModifier implements Function2{

    public final int code;
    public final Modifier modifier;
    public final int changed;

    /**
     * Arguments come in the order code, changed, modifier, which differs from both the field order
     * and the order of the Content call.
     */
    public ContentWithModifier(int code, int changed, Modifier modifier){

        this.code = code;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg){

        Composer composer = (Composer)composerArg;

        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(changed | 1);

        SignInComposables.Content(code, updatedFlags, composer, modifier);
        return Unit.INSTANCE;
    }
}
