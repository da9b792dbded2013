/*
 * Factory that returns Y.i1_2.f applied to false and Y.y1_2.a each time it is invoked.
 */
package app.login;

import kotlin.jvm.functions.Function0;

public final class DefaultFalseStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        return Y.i1_2.f(Boolean.FALSE, Y.y1_2.a);
    }
}
