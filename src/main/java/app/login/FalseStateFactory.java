/*
 * Each call passes Boolean.FALSE and Y.y1_2.a to Y.i1_2.f and returns the result.
 */
package app.login;

import kotlin.jvm.functions.Function0;

public final class FalseStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        return Y.i1_2.f(Boolean.FALSE, Y.y1_2.a);
    }
}
