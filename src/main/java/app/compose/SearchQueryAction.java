/*
 * Passes the place search query to callback.a on each invoke. The query is read from components at
 * call time, not at construction, so later changes to components are seen.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import se.lordevik.entities.PlaceComponents;

public final class SearchQueryAction implements Function0 {
    public final d.j_2 callback;
    public final PlaceComponents components;

    public SearchQueryAction(d.j_2 launcher, PlaceComponents placeComponents) {
        this.callback = launcher;
        this.components = placeComponents;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.a(this.components.getPlaceSearchQuery());
        return Unit.INSTANCE;
    }
}
