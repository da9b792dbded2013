/*
 * Composable lambda that calls V.K_2.d with values captured from its constructor. It passes a
 * ChecklistEntry built from label, a SheetContent built from enabled, state, theme, onClose and
 * onBack, and the caller's content lambda. Each inner lambda is wrapped by g0.b_2.d with its own
 * fixed key, and the modifier pairs h1_2.a_5 with a D.u0_2(3). The body is skipped when the low
 * two bits of changed equal 2 and composer.s() returns true.
 */
package app.drawer;

import app.ui.SavedStateStore;

import L0.h1_2;
import L0.h1_2$a;

import V.O2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContent2 implements Function2 {
    public final Function3<D.c0_2, Composer, Integer, Unit> content;
    public final String label;
    public final boolean enabled;
    /**
     * Declared as continuation.K_2 but always assigned from a D9.f_2 and cast back to D9.f_2 when
     * passed on, so only D9.f_2 values reach SheetContent.
     */
    public final continuation.K_2 state;
    public final O2_2 theme;
    public final Function0<Unit> onClose;
    public final SavedStateStore onBack;

    public ScaffoldContent2(Function3 content, String label, boolean enabled, D9.f_2 state, O2_2 theme, Function0 onClose, SavedStateStore onBack) {
        this.content = content;
        this.label = label;
        this.enabled = enabled;
        this.state = state;
        this.theme = theme;
        this.onClose = onClose;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((((Number) changedArg).intValue() & 3) == 2) && composer.s()) {
            composer.y();
        } else {
            h1_2$a alignmentKey = h1_2.a_5;
            androidx.compose.ui.b_2 modifier = new androidx.compose.ui.b_2(alignmentKey, new D.u0_2(3));
            // A fresh ChecklistEntry and a fresh SheetContent are built on every pass that is not
            // skipped.
            V.K_2.d(g0.b_2.d(-137939352, composer, new ChecklistEntry(this.label)), modifier, g0.b_2.d(-249847574, composer, new SheetContent(this.enabled, (D9.f_2) this.state, this.theme, this.onClose, this.onBack)), this.content, 0.0f, null, null, composer, 390, 240);
        }
        return Unit.INSTANCE;
    }
}
