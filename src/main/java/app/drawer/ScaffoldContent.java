/*
 * Holds the arguments of one TitledText.TextItem call, namely a GenericListItemData item, a
 * modifier and a content function, and repeats that call whenever invoked with a Composer. The
 * changed mask gets bit 0 and goes through Y.j_2.d, while defaults passes through as captured.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final GenericListItemData item;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;
    /**
     * Forwarded unchanged as the last TextItem argument, unlike changed.
     */
    public final int defaults;

    public ScaffoldContent(GenericListItemData item, Modifier modifier, Function2 content, int changed, int defaults) {
        this.item = item;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // For example, a stored 6 becomes 7; the flags argument, cast to Number above, has no
        // effect on the call.
        final int changed = this.changed | 1;
        final GenericListItemData item = this.item;
        final Modifier modifier = this.modifier;
        final Function2 content = this.content;
        final int defaults = this.defaults;
        TitledText.TextItem(item, modifier, content, composer, Y.j_2.d(changed), defaults);
        return Unit.INSTANCE;
    }
}
