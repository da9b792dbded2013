/*
 * Replays a PermissionDialogs.ConfirmationDialog call with the captured title, hint and
 * onValueChange. changed gets bit 0 set and goes through Y.j_2.d, while defaults is passed exactly
 * as captured. invoke reads its own second argument as an Integer and discards the value.
 */
package app.drawer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValueFieldRecomposer implements Function2 {
    public final String title;
    public final String hint;
    public final Function1 onValueChange;
    public final int changed;
    public final int defaults;

    public ValueFieldRecomposer(String title, String hint, Function1 onValueChange, int changed, int defaults) {
        this.title = title;
        this.hint = hint;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Worked case: stored changed = 4 becomes 4 | 1 = 5 before Y.j_2.d, and defaults goes on
        // as captured.
        int updatedFlags = Y.j_2.d(this.changed | 1);
        PermissionDialogs.ConfirmationDialog(this.title, this.hint, this.onValueChange, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
