/*
 * Draws an icon whose click flips a shared Boolean state. The click handler is a ToggleAction
 * built around the expandedState passed in. It is stored through composer.E and read back through
 * composer.f on later calls. The icon's tint is read from ColorLocals.buttonLabelOne.
 */
package app.requests.ui;

import app.layout.overlay.ColorLocals;
import app.layout.overlay.IconComponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import graphics.ColorValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import vector.VectorIcon;

public final class ClickableIcon implements Function2 {

    public final VectorIcon icon;

    public final MutableState<Boolean> expandedState;

    public ClickableIcon(VectorIcon icon, MutableState<Boolean> expandedState) {
        this.icon = icon;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Drawing happens unless the low two bits of changed are exactly 2 and composer.s()
        // returns true, in which case only composer.y() runs. Changed 1 always draws; changed 6
        // has low bits 2, so it depends on composer.s().
        if ((changed & 3) != 2 || !composer.s()) {
            Modifier base = Modifier.a_2.b;
            composer.M(-172358817);
            Object remembered = composer.f();
            Object empty = Composer.a_2.a;
            // A new ToggleAction is built and passed to composer.E only when composer.f() returns
            // Composer.a_2.a. Any other object composer.f() returns is reused as the click
            // handler.
            if (remembered == empty) {
                remembered = new ToggleAction(this.expandedState);
                composer.E(remembered);
            }

            Function0 onClick = (Function0) remembered;
            composer.D();
            Modifier clickable = androidx.compose.foundation.f_2.b(base, false, null, onClick, 7);
            long tint = ((ColorValues) composer.z(ColorLocals.buttonLabelOne)).value;
            IconComponent.icon(this.icon, null, clickable, tint, composer, 48, 0);
        } else {
            composer.y();
        }

        return Unit.INSTANCE;
    }
}
