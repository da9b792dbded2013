/*
 * Each call passes an empty string and Y.y1_2.a to Y.i1_2.f and returns the result.
 */
package app.login;

import kotlin.jvm.functions.Function0;

public final class EmptyStringStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        return Y.i1_2.f("", Y.y1_2.a);
    }
}
