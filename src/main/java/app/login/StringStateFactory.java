/*
 * Factory that returns Y.i1_2.f applied to the stored initial string and Y.y1_2.a each time it is
 * invoked.
 */
package app.login;

import kotlin.jvm.functions.Function0;

public final class StringStateFactory implements Function0 {
    public final String initialValue;

    public StringStateFactory(String initialValue) {
        this.initialValue = initialValue;
    }

    @Override
    public final Object invoke() {
        Y.y1_2 key = Y.y1_2.a;
        return Y.i1_2.f(this.initialValue, key);
    }
}
