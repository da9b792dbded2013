/*
 * Function0 whose invoke returns i1_2.f called with Boolean.FALSE and y1_2.a.
 */
package app.contacts.form;

import Y.i1_2;
import Y.y1_2;

import kotlin.jvm.functions.Function0;

public final class FalseStateLambda implements Function0 {
    @Override
    public final Object invoke() {
        return i1_2.f(Boolean.FALSE, y1_2.a);
    }
}
