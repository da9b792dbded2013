/*
 * Starts a CurrentPlaceLookup each time it is invoked by handing it to x9.h_2.c together with
 * scope, two nulls and 3. invoke returns Unit once that call returns and gives back no result of
 * its own.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import se.lordevik.entities.PlaceComponents;

public final class LaunchPlaceSearch implements Function0 {
    public final continuation.K_2 scope;
    public final PlaceActions state;
    public final PlaceComponents components;
    public final Function1 onResult;

    public LaunchPlaceSearch(D9.f_2 coroutineScope, PlaceActions placeActions, PlaceComponents placeComponents, Function1 function1) {
        this.scope = coroutineScope;
        this.state = placeActions;
        this.components = placeComponents;
        this.onResult = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A fresh lookup is built on every invoke, so two calls give two separate lookups that
        // share the same state, components and onResult.
        x9.h_2.c(this.scope, null, null, new CurrentPlaceLookup(this.state, this.components, this.onResult, null), 3);
        return Unit.INSTANCE;
    }
}
