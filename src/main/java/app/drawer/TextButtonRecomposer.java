/*
 * Replays a PermissionDialogs.DefaultActionButton call with the captured title, subtitle and
 * onClick. changed gets bit 0 set and goes through Y.j_2.d, while defaults is passed exactly as
 * captured. invoke reads its own second argument as an Integer and discards the value.
 */
package app.drawer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonRecomposer implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public TextButtonRecomposer(String title, String subtitle, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Worked case: stored changed = 0 becomes 0 | 1 = 1 before Y.j_2.d; an already odd value
        // is unchanged.
        int updatedFlags = Y.j_2.d(this.changed | 1);
        PermissionDialogs.DefaultActionButton(this.title, this.subtitle, this.onClick, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
