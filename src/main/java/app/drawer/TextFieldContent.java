/*
 * Holds the arguments of one NavDrawer.DrawerItem call and repeats it when invoked with a
 * Composer. Those arguments are a title, a selected flag, a click callback, a y0.d_2 value and a
 * modifier. The changed mask is given bit 0 and converted by Y.j_2.d first, while defaults is
 * passed through as captured.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final String title;
    public final boolean selected;
    public final Function0 onClick;
    public final y0.d_2 icon;
    public final Modifier modifier;
    public final int changed;
    /**
     * Goes to DrawerItem unchanged, as its last argument.
     */
    public final int defaults;

    public TextFieldContent(String title, boolean selected, Function0 onClick, y0.d_2 icon, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.icon = icon;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // For example, a stored 0 becomes 1; the flags value itself is discarded.
        final int changed = this.changed | 1;
        final String title = this.title;
        final boolean selected = this.selected;
        final Function0 onClick = this.onClick;
        // The icon field is handed on as the fourth DrawerItem argument, between the click
        // callback and the modifier.
        final y0.d_2 image = this.icon;
        final Modifier modifier = this.modifier;
        final int defaults = this.defaults;
        // The order matches the constructor except that the Composer and the converted mask sit
        // before defaults.
        NavDrawer.DrawerItem(title, selected, onClick, image, modifier, composer, Y.j_2.d(changed), defaults);
        return Unit.INSTANCE;
    }
}
