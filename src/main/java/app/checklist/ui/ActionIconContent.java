/*
 * Composable body kept as one shared INSTANCE; it either skips its group or makes a single m3_2.b
 * call with A_2.a() and the composer.
 */
package app.checklist.ui;

import V.m3_2;

import S.A_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionIconContent implements Function2 {
    public static final ActionIconContent INSTANCE = new ActionIconContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the int equal 2 and the composer reports it may
        // skip; any other bit pattern makes the call.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            m3_2.b(A_2.a(), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
