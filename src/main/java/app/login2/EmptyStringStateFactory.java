/*
 * On each invoke, calls MutableStateFactory.create with the empty string and
 * NeverEqualPolicy.INSTANCE, so the state it returns starts as "".
 */
package app.login2;

import app.runtime.MutableStateFactory;
import app.runtime.NeverEqualPolicy;

import kotlin.jvm.functions.Function0;

public final class EmptyStringStateFactory implements Function0 {
    public EmptyStringStateFactory() {
    }

    @Override
    public final Object invoke() {
        return MutableStateFactory.create("", NeverEqualPolicy.INSTANCE);
    }
}
