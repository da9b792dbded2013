/*
 * Adapts stored components, state, onResult and stateHolder into a Function2 that renders
 * PlaceFormKt.LocationPicker with the Composer it is given. It carries stateHolder as well, which
 * PlaceSearchScreenWrapper does not.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import Y.j_2;

import se.lordevik.entities.PlaceComponents;

public final class PlaceSearchScreenWrapperWithState implements Function2 {
    public final PlaceComponents components;
    public final PlaceActions state;
    public final Function1 onResult;
    public final PlaceViewModel stateHolder;
    public final int changedFlags;

    public PlaceSearchScreenWrapperWithState(PlaceComponents placeComponents, PlaceActions placeActions, Function1 function1, PlaceViewModel placeViewModel, int i) {
        this.components = placeComponents;
        this.state = placeActions;
        this.onResult = function1;
        this.stateHolder = placeViewModel;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags get bit 1 set before j_2.d, so 2 becomes 3. The trailing 0 is passed unchanged
        // on every call.
        PlaceFormKt.LocationPicker(this.components, this.state, this.onResult, this.stateHolder, composer, j_2.d(this.changedFlags | 1), 0);
        return Unit.INSTANCE;
    }
}
