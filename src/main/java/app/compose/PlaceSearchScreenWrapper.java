/*
 * Adapts stored components, state and onUpdate into a Function2 that renders
 * PlaceFormKt.AddressFieldsForm with the Composer it is given. The flags passed on are j_2.d of
 * changedFlags with bit 1 OR-ed in, so 6 becomes 7 and 7 stays 7.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import Y.j_2;

import se.lordevik.entities.PlaceComponents;

public final class PlaceSearchScreenWrapper implements Function2 {
    public final PlaceComponents components;
    public final PlaceActions state;
    public final Function1 onUpdate;
    public final int changedFlags;

    public PlaceSearchScreenWrapper(PlaceComponents placeComponents, PlaceActions placeActions, Function1 function1, int i) {
        this.components = placeComponents;
        this.state = placeActions;
        this.onUpdate = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed only to be discarded, so a null there throws
        // NullPointerException before the form is rendered.
        PlaceFormKt.AddressFieldsForm(this.components, this.state, this.onUpdate, composer, j_2.d(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
