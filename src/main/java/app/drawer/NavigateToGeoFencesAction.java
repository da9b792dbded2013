/*
 * Adapts a one-argument navigation callback into a zero-argument action: each invoke passes the
 * fixed route "geoFences" to it and returns Unit.
 */
package app.drawer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigateToGeoFencesAction implements Function0 {
    public final Function1 onNavigate;

    public NavigateToGeoFencesAction(Function1 function1) {
        this.onNavigate = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onNavigate.invoke("geoFences");
        return Unit.INSTANCE;
    }
}
