/*
 * Function2 that, given a Composer and an Integer, calls CreateProjectScreen.ProjectScreenScaffold
 * with the state, onChange, onDone and content captured at construction, returning Unit.
 */
package app.project;

import androidx.compose.runtime.Composer;

import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectorContent implements Function2 {
    public final int changed;
    public final Function2 content;
    public final CreateProjectUiState state;
    public final Function1 onChange;
    public final Function1 onDone;

    public SelectorContent(CreateProjectUiState state, Function1 onChange, Function1 onDone, Function2 content, int changed) {
        this.state = state;
        this.onChange = onChange;
        this.onDone = onDone;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        ((Integer)p1).intValue();
        // Bit 0 is ORed into the captured changed flags before updateChangedFlags; e.g. changed 4
        // is passed as 5, together with the composer.
        int i2 = ChangedFlagsUtil.updateChangedFlags(changed | 0x1);
        CreateProjectScreen.ProjectScreenScaffold(state, onChange, onDone, content, composer, i2);
        return Unit.INSTANCE;
    }
}
