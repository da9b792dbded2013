/*
 * Repeats a DynamicTheme call with the dark flag, content and flags captured at the end of the
 * earlier call, forcing bit 0 of the stored flags on before passing them through Y.j_2.d.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DynamicThemeWrapper implements Function2 {
    public final boolean darkTheme;
    public final Function2 content;
    public final int changed;

    public DynamicThemeWrapper(boolean darkTheme, g0.a_2 content, int changed) {
        this.darkTheme = darkTheme;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updateChangedFlags = Y.j_2.d(this.changed | 1);
        // The field is typed Function2, but the constructor only accepts g0.a_2, so this cast
        // always holds.
        g0.a_2 content = (g0.a_2) this.content;
        DynamicThemeKt.DynamicTheme(darkTheme, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
