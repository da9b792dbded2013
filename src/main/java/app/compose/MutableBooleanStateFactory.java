/*
 * Returns the result of i1_2.f applied to Boolean.FALSE and y1_2.a, computing it again on each
 * invoke.
 */
package app.compose;

import Y.i1_2;
import Y.y1_2;

import kotlin.jvm.functions.Function0;

public final class MutableBooleanStateFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        return i1_2.f(bool, y1_2.a);
    }
}
