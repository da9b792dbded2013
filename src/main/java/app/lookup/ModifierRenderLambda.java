/*
 * Holds a view model and changed flags, and each time it is invoked with a Composer it calls
 * CustomerScreen again with that view model and the updated flags.
 */
package app.lookup;

import androidx.compose.runtime.Composer;

import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierRenderLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Despite its name, this holds the CustomerViewModel that is passed unchanged to
     * CustomerScreen.
     */
    public final CustomerViewModel modifier;
    public final int changed;

    public ModifierRenderLambda(CustomerViewModel modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // set the lowest bit to force recomposition of the restarted group
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(changed | 1);
        // Example: a stored changed value of 6 becomes 7 before updateChangedFlags, and the result
        // goes to CustomerScreen.
        CustomerScreenKt.CustomerScreen(modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
