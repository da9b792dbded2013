/*
 * Composable body that draws TrailingIcon.icon() through IconComponent.Icon; its single INSTANCE
 * is what ComposableSingletons.trailingIcon wraps.
 */
package app.checklist4;

import app.layout.overlay.IconComponent;
import icons.TrailingIcon;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrailingIconContent implements Function2 {

    @Override
    public Object invoke(final Object obj, final Object obj1) {
        androidx.compose.runtime.Composer composer = (Composer)obj;
        // When the low two bits of the flags equal 2 and the composer is skipping, the icon is not
        // emitted again.
        if((((Number)obj1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconComponent.Icon(TrailingIcon.icon(), null, null, 0L, composer, 0x30, 12);
        }
        return Unit.INSTANCE;
    }

    public static final  TrailingIconContent INSTANCE = new TrailingIconContent();
}
