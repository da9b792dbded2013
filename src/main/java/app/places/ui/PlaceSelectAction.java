/*
 * Zero-argument action that reads the current PlaceComponents from a MutableState and passes it to
 * onPlaceSelected, returning Unit.
 */
package app.places.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import se.lordevik.entities.PlaceComponents;

public final class PlaceSelectAction implements Function0 {

    public final MutableState placeState;
    public final Function1 onPlaceSelected;

    public PlaceSelectAction(MutableState place, Function1 onPlaceSelected) {
        this.onPlaceSelected = onPlaceSelected;
        this.placeState = place;
    }

    @Override
    public final Object invoke() {
        // The state is read each time invoke runs, not at construction, so the value current at
        // call time is forwarded. A value of another type fails the cast.
        PlaceComponents places = (PlaceComponents) placeState.getValue();
        onPlaceSelected.invoke(places);
        return Unit.INSTANCE;
    }
}
