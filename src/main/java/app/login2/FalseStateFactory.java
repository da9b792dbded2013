/*
 * On each invoke, calls MutableStateFactory.create with initial value Boolean.FALSE and
 * NeverEqualPolicy.INSTANCE and returns the resulting state.
 */
package app.login2;

import app.runtime.MutableStateFactory;
import app.runtime.NeverEqualPolicy;

import kotlin.jvm.functions.Function0;

public final class FalseStateFactory implements Function0 {
    public FalseStateFactory() {
    }

    @Override
    public final Object invoke() {
        Boolean initial = Boolean.FALSE;
        return MutableStateFactory.create(initial, NeverEqualPolicy.INSTANCE);
    }
}
