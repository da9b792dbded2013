/*
 * Shared body that draws the icon from ActionIcons.getIcon() through IconComponent.icon, passing a
 * null modifier and tint 0L.
 */
package app.requests.ui;

import app.layout.overlay.IconComponent;

import androidx.compose.runtime.Composer;

import icons.ActionIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2<Composer, Integer, Unit> {
    public static final IconLambda INSTANCE;

    static {
        IconLambda instance = new IconLambda();
        INSTANCE = instance;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        int skipBits = changed & 3;
        boolean skippable = true;
        if (skipBits != 2) {
            skippable = false;
        }

        // composer.y() replaces drawing only when the low two bits of changed are 2 and
        // composer.s() returns true. Changed 1 always draws.
        if (skippable && composer.s() == true) {
            composer.y();
        } else {
            IconComponent.icon(ActionIcons.getIcon(), null, null, 0L, composer, 48, 12);
        }

        return Unit.INSTANCE;
    }
}
