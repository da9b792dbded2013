/*
 * Holds every argument of one TopBarScaffold.TopBarScaffold call and repeats that call when
 * invoked with a Composer. That call takes a title, a modifier, an O2_2 object, a D5_2 object, an
 * enabled flag, a back callback and three content functions (two of arity three and one of arity
 * two). Only the changed mask is altered before the call, by setting bit 0 and passing it through
 * Y.j_2.d. The defaults mask and all other values go through exactly as captured at construction.
 */
package app.drawer;

import V.D5_2;
import V.O2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HeaderContent implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final O2_2 viewModel;
    public final D5_2 overlay;
    public final boolean enabled;
    public final Function0 onBack;
    public final Function3 leadingContent;
    public final Function2 titleContent;
    public final Function3 trailingContent;
    /**
     * Bit mask handed to TopBarScaffold after bit 0 is set and it is converted, so a stored 8
     * reaches Y.j_2.d as 9.
     */
    public final int changed;
    /**
     * Passed unchanged as the final TopBarScaffold argument.
     */
    public final int defaults;

    public HeaderContent(String title, Modifier modifier, O2_2 viewModel, D5_2 overlay, boolean enabled, Function0 onBack, Function3 leadingContent, Function2 titleContent, Function3 trailingContent, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.overlay = overlay;
        this.enabled = enabled;
        this.onBack = onBack;
        this.leadingContent = leadingContent;
        this.titleContent = titleContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The cast requires a Composer; the flags argument on the next line must be a Number, but
        // only the cast matters, since its value is discarded.
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        final int changed = this.changed | 1;
        final String title = this.title;
        final Modifier modifier = this.modifier;
        final O2_2 viewModel = this.viewModel;
        final D5_2 overlay = this.overlay;
        final boolean enabled = this.enabled;
        final Function0 onBack = this.onBack;
        final Function3 leadingContent = this.leadingContent;
        final Function2 titleContent = this.titleContent;
        final Function3 trailingContent = this.trailingContent;
        final int defaults = this.defaults;
        // Arguments keep the constructor's order, with the Composer and the converted mask
        // inserted just before defaults.
        TopBarScaffold.TopBarScaffold(title, modifier, viewModel, overlay, enabled, onBack, leadingContent, titleContent, trailingContent, composer, Y.j_2.d(changed), defaults);
        return Unit.INSTANCE;
    }
}
