/*
 * Replays a PermissionDialogs.RequestPermissions call with the captured items list and content
 * lambda. The stored flags get bit 0 set and go through Y.j_2.d before the call.
 */
package app.drawer;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListContentRecomposer implements Function2 {
    public final List items;
    public final Function3 content;
    public final int changed;

    public ListContentRecomposer(List items, g0.a_2 content, int changed) {
        this.items = items;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = Y.j_2.d(this.changed | 1);
        // content is declared as Function3 but cast back to g0.a_2; the constructor only accepts
        // g0.a_2, so the cast holds.
        g0.a_2 composableLambda = (g0.a_2) this.content;
        PermissionDialogs.RequestPermissions(this.items, (Function3) composableLambda, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
