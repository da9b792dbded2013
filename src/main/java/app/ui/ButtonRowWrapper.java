/*
 * Holds every argument of one SignInComposables.SignInScreen call so that the call can be repeated
 * later by invoking this object with a composer. The LinkStatus state, the enabled flag, the four
 * click callbacks and the modifier are passed on unchanged and in constructor order; only the
 * stored flags are adjusted before use.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.login.LinkStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRowWrapper implements Function2 {
    public final LinkStatus state;
    public final boolean enabled;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    public final Function0 onFourthClick;
    public final Modifier modifier;
    public final int changed;

    public ButtonRowWrapper(LinkStatus linkStatus, boolean z, Function0 function0, Function0 function02,
            Function0 function03, Function0 function04, Modifier modifier, int i) {
        this.state = linkStatus;
        this.enabled = z;
        this.onFirstClick = function0;
        this.onSecondClick = function02;
        this.onThirdClick = function03;
        this.onFourthClick = function04;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updateChangedFlags = Y.j_2.d(changed | 1);
        Function0 function04 = onFourthClick;
        Modifier modifier = this.modifier;
        SignInComposables.SignInScreen(state, enabled, this.onFirstClick, this.onSecondClick, onThirdClick,
                function04, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
