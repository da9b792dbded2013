/*
 * Function2 that calls PlaceScreens.ProjectPlaceEditor again with the components, actions and
 * onSelect captured at construction. It takes the Composer from its first argument and ignores the
 * value of the second.
 */
package app.places.ui;

import androidx.compose.runtime.Composer;

import app.compose.PlaceActions;
import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import se.lordevik.entities.PlaceComponents;

public final class PlaceListWrapper implements Function2 {

    public final PlaceComponents components;
    public final PlaceActions actions;
    public final Function1 onSelect;
    /**
     * The constructor parameter named length supplies these flags, and they are fixed once the
     * wrapper is built.
     */
    public final int changedFlags;

    public PlaceListWrapper(PlaceComponents places, PlaceActions actions, Function1 onSelect, int length) {
        this.components = places;
        this.actions = actions;
        this.onSelect = onSelect;
        this.changedFlags = length;
    }

    @Override
    public final Object invoke(Object value1, Object obj) {
        Composer composer = (Composer) value1;
        ((Integer) obj).intValue();
        // Bit 0 is set before ChangedFlagsUtil.updateChangedFlags runs. For example, stored flags
        // 4 are passed on as updateChangedFlags(5).
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        PlaceScreens.ProjectPlaceEditor(components, actions, onSelect, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
