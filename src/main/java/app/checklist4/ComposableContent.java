/*
 * Composable body that draws a Button labelled by ComposableSingletons2.outlinedButtonAltLabel.
 * Its click handler is a remembered ResetAndNotifyAction2 built from onChange and the two state
 * holders.
 */
package app.checklist4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.layout.overlay.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContent implements Function2 {

    public final Function1<Boolean, Unit> onChange;

    public final MutableState<Boolean> flag$delegate;

    public final MutableState<Boolean> value$delegate;

@SuppressWarnings("unchecked")
public ComposableContent(final Function1<? super Boolean, Unit> i, final MutableState<Boolean> j, final MutableState<Boolean> k) {
    super();
    onChange = (Function1<Boolean, Unit>) i;
    flag$delegate = j;
    value$delegate = k;
}

@Override
public Object invoke(final Object obj, final Object obj1) {
    androidx.compose.runtime.Composer composer = (Composer)obj;
    // When the low two bits of the passed flags equal 2 and the composer reports it is skipping,
    // nothing is emitted and the group is skipped.
    if((((Number)obj1).intValue() & 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        composer.startReplaceGroup(-2141564050);
        // Only onChange is checked for change, so the handler is rebuilt when onChange differs or
        // nothing is remembered yet; a new state holder on its own keeps the old handler.
        boolean flag = composer.changed(onChange);
        Object obj2 = composer.rememberedValue();
        if(flag || obj2 == Composer.Companion.getEmpty()) {
            obj2 = new ResetAndNotifyAction2(onChange, flag$delegate, value$delegate);
            composer.updateRememberedValue(obj2);
        }
        // Must pair with startReplaceGroup above and close before the Button is emitted.
        composer.endReplaceGroup();
        Button.Button((Function0)obj2, null, false, null, null, null, null, null, null, (Function3)ComposableSingletons2.outlinedButtonAltLabel, composer, 0x30000000, 510);
    }
    return Unit.INSTANCE;
}
}
