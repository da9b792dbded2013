/*
 * Factory that, on each invoke, returns the result of i1_2.f called with Boolean.FALSE and y1_2.a.
 */
package app.account;

import Y.i1_2;
import Y.y1_2;

import kotlin.jvm.functions.Function0;

public final class MutableFalseStateFactory implements Function0 {

    @Override
    public Object invoke() {
        return i1_2.f(Boolean.FALSE, y1_2.a);
    }
}
