/*
 * Renders one icon item from a Composer and an Integer by passing the vector from
 * PeopleIcon.buildPeopleIcon() and the toolbar_team string to m3_2.b, unless the skip check
 * returns first.
 */
package app.projects;

import se.lordevik.R;
import V.m3_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import se.lordevik.icons.PeopleIcon;

public final class IconItemSix implements Function2 {
    public static final IconItemSix INSTANCE = new IconItemSix();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skip the content when the changed flags allow it.
        if ((changed & 3) == 2) {
            // This test is reached only when the low two bits equal 2, as with changed 6; changed
            // 0 or 7 always draws.
            if (composer.s()) {
                composer.y();
                return Unit.INSTANCE;
            }
        }
        // buildPeopleIcon() is called on every pass that reaches this line.
        m3_2.b(PeopleIcon.buildPeopleIcon(), P0.d_2.b(composer, R.string.toolbar_team), null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
