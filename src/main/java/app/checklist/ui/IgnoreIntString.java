/*
 * Two-argument callback that casts its arguments to Integer and String and does nothing else,
 * returning Unit.
 */
package app.checklist.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IgnoreIntString implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj).intValue();
        String str = (String) obj2;
        return Unit.INSTANCE;
    }
}
