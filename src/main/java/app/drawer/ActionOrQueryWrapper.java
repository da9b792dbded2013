/*
 * Wraps one of two zero-argument behaviours chosen by an integer tag. Tag 0 runs a stored callback
 * and yields Unit. Any other tag passes a stored string and the fixed y1_2.a object to i1_2.f and
 * yields that call's result.
 */
package app.drawer;

import Y.i1_2;
import Y.y1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionOrQueryWrapper implements Function0 {
    public final int type;
    public final Object value;

    public ActionOrQueryWrapper(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only tag 0 has a case, so every other tag falls through to the string branch, where
        // value must be a String or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                Function0 onValueChange = (Function0) this.value;
                onValueChange.invoke();
                return Unit.INSTANCE;
        }
        y1_2 policy = y1_2.a;
        String initialValue = (String) this.value;
        return i1_2.f(initialValue, policy);
    }
}
