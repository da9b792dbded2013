/*
 * Adapts a stored content callback and composable into a Function2 that renders
 * PlaceFormKt.LocationPermissionButton with the Composer it is given. Each call passes the stored
 * values and the flags run through j_2.d after OR-ing in 1, so stored flags of 4 go in as 5.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import Y.j_2;

public final class ComposableContentWrapper implements Function2 {
    public final Function0 content;
    public final Function2 composable;
    public final int changedFlags;

    public ComposableContentWrapper(Function0 function0, g0.a_2 composableLambda, int i) {
        this.content = function0;
        this.composable = composableLambda;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the flags is always set.
        PlaceFormKt.LocationPermissionButton(this.content, this.composable, composer, j_2.d(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
